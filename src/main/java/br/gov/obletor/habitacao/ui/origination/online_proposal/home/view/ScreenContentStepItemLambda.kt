package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalStep
import j0.h_2
import z.g_2

internal class ScreenContentStepItemLambda(
    private val fragment: MainScreenMyProposalFragment,
    private val step: ProposalStep
) : (g_2, h_2, Int) -> Unit {

    override fun invoke(itemScope: g_2, composer: h_2, changed: Int) {
        // Skips the item when nothing changed and the composer allows skipping
        if ((changed and 81) != 16 || !composer.B()) {
            // Within mask 81, any bit other than 16 forces this call; for example, changed = 17
            // gives 17 and 81 = 17.
            fragment.StepButton(step, composer, 72)
        } else {
            composer.f()
        }
    }

}
