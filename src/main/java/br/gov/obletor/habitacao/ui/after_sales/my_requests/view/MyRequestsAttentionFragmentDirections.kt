/*
 * Builds NavDirections for the two actions leaving the attention screen: one to the confirmation
 * screen and one to the in-progress screen. Neither action carries arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves the companion factory functions as the only entry points.
 */
class MyRequestsAttentionFragmentDirections private constructor() {
    companion object {
        fun actionMyRequestsAttentionFragmentToMyRequestsConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myRequestsAttentionFragment_to_myRequestsConfirmFragment)

        fun actionMyRequestsAttentionFragmentToMyRequestsInProgress(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myRequestsAttentionFragment_to_myRequestsInProgress)
    }
}
