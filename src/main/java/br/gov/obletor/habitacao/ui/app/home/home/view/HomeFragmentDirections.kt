/*
 * Builds navigation directions from the home screen, wrapping a single action id in an
 * argument-free NavDirections object for a NavController.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections that carries only the action id and no
     * arguments.
     */
    fun actionHomePaymentsCenterFragmentToListProposedFirst(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_payments_center_fragment_to_listProposedFirst)
  }
}
