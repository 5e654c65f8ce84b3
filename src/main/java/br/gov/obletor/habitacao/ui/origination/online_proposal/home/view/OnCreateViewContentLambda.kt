package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import androidx.compose.runtime.Composer

internal class OnCreateViewContentLambda(
    private val fragment: MainScreenMyProposalFragment
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            // With mask 11, changed = 3 gives 3, not 2, so the content is always rendered.
            fragment.ScreenContent(composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
