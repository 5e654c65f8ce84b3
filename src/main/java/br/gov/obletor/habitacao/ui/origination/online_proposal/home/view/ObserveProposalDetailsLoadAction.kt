/*
 * Callback that calls the fragment's getProposalDetails each time it is invoked.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

internal class ObserveProposalDetailsLoadAction(
    private val fragment: MainScreenMyProposalFragment
) : () -> Unit {

    override fun invoke() {
        fragment.getProposalDetails()
    }
}
