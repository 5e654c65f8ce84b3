/*
 * Callback that triggers the fragment's validateProposal each time it is invoked.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

internal class ObserveProposalValidationValidateAction(
    private val fragment: MainScreenMyProposalFragment
) : () -> Unit {

    override fun invoke() {
        fragment.validateProposal()
    }
}
