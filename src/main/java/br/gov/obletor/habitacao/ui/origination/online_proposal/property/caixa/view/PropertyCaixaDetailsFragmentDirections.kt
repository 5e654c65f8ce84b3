package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import br.gov.obletor.habitacao.R

import z3.a_2
import z3.t_2

class PropertyCaixaDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments, so only the action id for details back to search is wrapped.
     */
    fun actionOnlineProposalCaixaPropertyDetailsToOnlineProposalCaixaPropertySearch(): t_2
        = a_2(R.id.action_onlineProposalCaixaPropertyDetails_to_onlineProposalCaixaPropertySearch)
  }
}
