/*
 * Callback that runs the fragment's getProposalPendency every time it is invoked.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

internal class ObserveProposalPendencyLoadAction(
    private val fragment: MainScreenMyProposalFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getProposalPendency()
    }
}
