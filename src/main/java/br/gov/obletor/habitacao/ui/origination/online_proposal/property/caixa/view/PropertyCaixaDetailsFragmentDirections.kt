/*
 * Supplies the argument-free navigation action from the details screen back to the search screen;
 * the private constructor leaves only the companion factory.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import br.gov.obletor.habitacao.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PropertyCaixaDetailsFragmentDirections private constructor() {
  companion object {
    fun actionOnlineProposalCaixaPropertyDetailsToOnlineProposalCaixaPropertySearch(): NavDirections
        = ActionOnlyNavDirections(R.id.action_onlineProposalCaixaPropertyDetails_to_onlineProposalCaixaPropertySearch)
  }
}
