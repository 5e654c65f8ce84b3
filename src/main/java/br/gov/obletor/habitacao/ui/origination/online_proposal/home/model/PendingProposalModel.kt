/*
 * Pairs a proposal step with a message; the validation-error flag defaults to false when it is
 * omitted.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.model

import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum

data class PendingProposalModel(
    val step: OnlineProposalStepEnum,
    val message: String,
    val isValidationError: Boolean = false
)
