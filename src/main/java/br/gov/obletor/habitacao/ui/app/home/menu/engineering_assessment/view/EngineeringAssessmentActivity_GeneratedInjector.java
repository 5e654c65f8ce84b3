/*
 * Contract through which a component fills in an EngineeringAssessmentActivity's injected members.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view;

public interface EngineeringAssessmentActivity_GeneratedInjector {
  void injectEngineeringAssessmentActivity(EngineeringAssessmentActivity engineeringActivity);
}
