package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view

/**
 * Parent of EngineeringAssessmentActivity: the Hilt base that injects it, on top of BaseActivity.
 */
abstract class AbstractActivity : Hilt_EngineeringAssessmentActivity()
