/*
 * Finishes the host activity of the fragment when invoked, and does nothing if none is attached.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

internal class ObserveProposalPendencyFinishAction(
    private val fragment: MainScreenMyProposalFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.finish()
    }
}
