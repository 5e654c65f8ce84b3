/*
 * Enumerates the four statuses a proposal step can be given.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.model

enum class ProposalStepStatus {
    DISABLED,
    IN_FILLING,
    SUCCESS,
    PENDING
}
