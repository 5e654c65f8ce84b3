/*
 * Holds one lambda, created once as a val of a Kotlin object, that shows the continue label in the
 * primary button text style. It uses the same changed-mask check as the send-proposal lambda and
 * returns p_2.a on either branch.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import b1.c_2
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import h0.j0_2
import j0.h_2
import j7.b_2
import ld.p_2
import vd.q
import y.p0_2
import y.v0_2

object `ComposableSingletons$PendingStepFragmentKt` {

    internal val lambda_1: q<p0_2, h_2, Int, p_2> = c_2.n(129182473, false, q<p0_2, h_2, Int, p_2> { _, composer, changed ->
        // Skips the content when the composer reports that nothing changed
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.f()
        } else {
            // Only the string resource differs from the send-proposal lambda's body.
            val label = b_2.z0(R.string.btn_continue, composer, 0)
            j0_2.b(
                label,
                v0_2.g(u0.h_2.a_2.x, 0f, 1),
                0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null,
                ButtonStyles.Primary.textStyleSt(composer, 6), composer, 48, 0, 32764
            )
        }
        p_2.a
    }) as q<p0_2, h_2, Int, p_2>
}
