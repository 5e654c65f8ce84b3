/*
 * Provides a navigation action without arguments from the cancellation screen to its details
 * screen. The class has a private constructor, so the action is reached through the companion
 * factory.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class CancelRenegotiationFragmentDirections private constructor() {
    companion object {
        fun actionCancelationReneogiantioToCancelationReneogiantioDetails(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cancelation_reneogiantio_to_cancelation_reneogiantio_details)
    }
}
