/*
 * Supplies the argument-free navigation action from the search screen to the confirmation screen;
 * the private constructor leaves only the companion factory.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import br.gov.obletor.habitacao.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PropertyCaixaSearchFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalCaixaPropertySearchToOnlineProposalCaixaPropertyConfirmation(): NavDirections
        = ActionOnlyNavDirections(R.id.action_onlineProposalCaixaPropertySearch_to_onlineProposalCaixaPropertyConfirmation)
  }
}
