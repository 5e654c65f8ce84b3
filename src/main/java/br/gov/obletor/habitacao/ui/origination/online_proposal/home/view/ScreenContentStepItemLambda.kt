/*
 * Renders one lazy-list item by drawing the fragment's StepButton for the ProposalStep captured
 * when this item lambda was built.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalStep
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

internal class ScreenContentStepItemLambda(
    private val fragment: MainScreenMyProposalFragment,
    private val step: ProposalStep
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the item when nothing changed and the composer allows skipping
        if ((changed and 81) != 16 || !composer.skipping) {
            // Each instance holds its own step, so every list row draws the button for its own
            // ProposalStep.
            fragment.StepButton(step, composer, 72)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
