/*
 * Gives a typed factory for the argument-less navigation action from the with-requests screen to
 * the in-progress requests screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class MyRequestsWithFragmentDirections private constructor() {
  companion object {
    public fun actionMyRequestsWithFragmentToMyRequestsInProgress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myRequestsWithFragment_to_myRequestsInProgress)
  }
}
