/*
 * Supplies the argument-free navigation action from the confirmation screen to the success screen;
 * the private constructor leaves only the companion factory.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import br.gov.obletor.habitacao.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PropertyCaixaConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalCaixaPropertyConfirmationToOnlineProposalCaixaPropertySuccess(): NavDirections
        = ActionOnlyNavDirections(R.id.action_onlineProposalCaixaPropertyConfirmation_to_onlineProposalCaixaPropertySuccess)
  }
}
