/*
 * Wraps the onboarding-to-terms navigation action as NavDirections holding only its action id,
 * with no arguments; the class cannot be instantiated, so callers use the companion function.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class BuyerTermsFgtsOnBoardingTermsFragmentDirections private constructor() {
    companion object {
        fun actionBuyerTermsFgtsOnBoardingTermsFragmentToBuyerTermsFgtsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_buyerTermsFgtsOnBoardingTermsFragment_to_buyerTermsFgtsFragment)
    }
}
