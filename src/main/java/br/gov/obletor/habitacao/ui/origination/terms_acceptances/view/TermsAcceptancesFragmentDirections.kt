/*
 * Builds the argument-free navigation action from the terms acceptance screen to its success
 * screen; the private constructor leaves the companion factory as the only entry point.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class TermsAcceptancesFragmentDirections private constructor() {
    companion object {
        fun actionTermsAcceptancesToTermsAcceptancesSuccessFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_TermsAcceptances_to_TermsAcceptancesSuccessFragment)
        }
    }
}
