/*
 * Contract through which a component fills in an EngineeringAssessmentFragment's injected members.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view;

public interface EngineeringAssessmentFragment_GeneratedInjector {
  void injectEngineeringAssessmentFragment(EngineeringAssessmentFragment engineeringAssessmentFragment);
}
