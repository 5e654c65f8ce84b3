/*
 * Contract through which a component fills in the injected members of an
 * EngineeringAssessmentBoletoFragment.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view;

public interface EngineeringAssessmentBoletoFragment_GeneratedInjector {
  void injectEngineeringAssessmentBoletoFragment(
      EngineeringAssessmentBoletoFragment engineeringAssessmentBoletoFragment);
}
