/*
 * Exposes the action toward the discharge term request screen as argument-free directions for a
 * NavController.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class DischargedTermFragmentDirections private constructor() {
    companion object {
        fun actionDischargeTermFragmentToDischargeTermRequestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dischargeTermFragment_to_dischargeTermRequestFragment)
    }
}
