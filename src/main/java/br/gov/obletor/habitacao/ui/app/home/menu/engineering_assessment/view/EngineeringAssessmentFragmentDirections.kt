/*
 * Builds navigation directions from the engineering assessment list to its boleto screen. They use
 * the same action id the fragment navigates with and carry no arguments.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class EngineeringAssessmentFragmentDirections private constructor() {
  companion object {
    fun actionEngineeringAssessmentFragmentToEngineeringAssessmentBoletoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_engineeringAssessmentFragment_to_engineeringAssessmentBoletoFragment)
  }
}
