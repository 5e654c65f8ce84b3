package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import j0.h_2

internal class OnCreateViewContentLambda(
    private val fragment: MainScreenMyProposalFragment
) : (h_2, Int) -> Unit {

    override fun invoke(composer: h_2, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.B()) {
            // With mask 11, changed = 3 gives 3, not 2, so the content is always rendered.
            fragment.ScreenContent(composer, 8)
        } else {
            composer.f()
        }
    }
}
