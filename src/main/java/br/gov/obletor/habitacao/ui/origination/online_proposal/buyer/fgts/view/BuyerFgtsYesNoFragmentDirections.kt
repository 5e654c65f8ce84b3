/*
 * Builds argument-free NavDirections for the two actions out of the FGTS yes/no screen: one leads
 * to the onboarding terms screen and the other to the authorization success screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves only the companion factories usable.
 */
class BuyerFgtsYesNoFragmentDirections private constructor() {
  companion object {
    fun actionBuyerFgtsYesNoFragmentToBuyerTermsFgtsOnBoardingTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyerFgtsYesNoFragment_to_buyerTermsFgtsOnBoardingTermsFragment)

    fun actionBuyerFgtsYesNoFragmentToBuyerAutorizationSuccessFgtsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyerFgtsYesNoFragment_to_buyerAutorizationSuccessFgtsFragment)
  }
}
