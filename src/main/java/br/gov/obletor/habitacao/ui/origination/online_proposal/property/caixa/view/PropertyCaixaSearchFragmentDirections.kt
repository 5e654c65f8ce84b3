package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import br.gov.obletor.habitacao.R

import z3.a_2
import z3.t_2

class PropertyCaixaSearchFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments, so only the action id for search to confirmation is wrapped.
     */
    fun actionOnlineProposalCaixaPropertySearchToOnlineProposalCaixaPropertyConfirmation(): t_2
        = a_2(R.id.action_onlineProposalCaixaPropertySearch_to_onlineProposalCaixaPropertyConfirmation)
  }
}
