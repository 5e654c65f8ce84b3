/*
 * Ties a proposal step to a mutable status that starts as DISABLED.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.model

import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum

data class ProposalStep(
    val step: OnlineProposalStepEnum,
    var status: ProposalStepStatus = ProposalStepStatus.DISABLED
)
