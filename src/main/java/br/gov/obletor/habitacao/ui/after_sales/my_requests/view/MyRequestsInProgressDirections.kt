/*
 * Gives a typed factory for the argument-less navigation action from the in-progress requests
 * screen to the attention screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class MyRequestsInProgressDirections private constructor() {
  companion object {
    public fun actionMyRequestsInProgressToMyRequestsAttentionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myRequestsInProgress_to_myRequestsAttentionFragment)
  }
}
