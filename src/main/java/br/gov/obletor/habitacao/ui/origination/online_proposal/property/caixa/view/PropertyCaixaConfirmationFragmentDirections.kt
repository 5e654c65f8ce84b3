package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import br.gov.obletor.habitacao.R

import z3.a_2
import z3.t_2

/**
 * Only the companion is used, because the constructor is private.
 */
class PropertyCaixaConfirmationFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments, so only the action id for confirmation to success is wrapped.
     */
    fun actionOnlineProposalCaixaPropertyConfirmationToOnlineProposalCaixaPropertySuccess(): t_2
        = a_2(R.id.action_onlineProposalCaixaPropertyConfirmation_to_onlineProposalCaixaPropertySuccess)
  }
}
