/*
 * Holds two lambdas as vals of a Kotlin object, so each is created once, on first use of the
 * object, and then reused. Each ignores its first parameter, takes a composer and a changed bit
 * mask, and returns p_2.a on both branches. The first shows the select-step prompt with a built
 * text style and nested modifier calls. The second shows the send-proposal label in the primary
 * button text style.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import b1.c_2
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import h0.j0_2
import j0.h_2
import j7.b_2
import ld.p_2
import u1.v_2
import vd.q
import y.p0_2
import y.v0_2
import z.g_2

object `ComposableSingletons$MainScreenMyProposalFragmentKt` {

    internal val lambda_1: q<g_2, h_2, Int, p_2> = c_2.n(1236396672, false, q<g_2, h_2, Int, p_2> { _, composer, changed ->
        // Skips the content when the composer reports that nothing changed
        if ((changed and 0x51) == 16 && composer.B()) {
            // 0x51 keeps the bits worth 1, 16 and 64, so the test holds only when 16 is set and 1
            // and 64 are clear: changed = 18 passes, 17 or 80 fails.
            composer.f()
        } else {
            val label = b_2.z0(R.string.label_select_step_to_proceed, composer, 0)
            val style = v_2.a(
                TextStyles.bookSt, f.c_2.r(2131099831, composer, 0), 0L,
                null, null, null, null, null,
                0L, null, null, null,
                0L, null, null, null, null,
                0L, null, 262142
            )
            // The same 16f goes to both nested calls below, so changing it shifts both spacings
            // together.
            val padding = 16f
            j0_2.b(
                label,
                f.c_2.E(
                    f.c_2.F(v0_2.g(u0.h_2.a_2.x, 0f, 1), 0f, padding, 0f, 8, 5),
                    padding, 0f, 2
                ),
                0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null,
                style, composer, 48, 0, 32764
            )
        }
        p_2.a
    }) as q<g_2, h_2, Int, p_2>

    internal val lambda_2: q<p0_2, h_2, Int, p_2> = c_2.n(1613551058, false, q<p0_2, h_2, Int, p_2> { _, composer, changed ->
        // Skips the content when the composer reports that nothing changed
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.f()
        } else {
            val label = b_2.z0(R.string.label_send_proposal, composer, 0)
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
