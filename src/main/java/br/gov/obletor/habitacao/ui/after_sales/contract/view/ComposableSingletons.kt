package br.gov.obletor.habitacao.ui.after_sales.contract.view

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import h0.j0_2
import j0.h_2
import j7.b_2
import y.p0_2
import y.v0_2

object ComposableSingletons {

    internal object AuthorizationTermActivityKt {

        // Label of the confirm button: full width, primary button text style
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val lambda1 = b1.c_2.n(
            -447897829,
            false
        ) { button: p0_2, composer: h_2, changed: Int ->
            if (changed and 0x51 == 16 && composer.B()) {
                composer.f()
            } else {
                val text = b_2.z0(R.string.btn_confirm, composer, 0)
                val textStyle = ButtonStyles.Primary.textStyleSt(composer, 6)
                val fillModifier = v0_2.g(u0.h_2.a_2.x, 0.0f, 1)
                j0_2.b(
                    text,
                    fillModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    0,
                    32764
                )
            }
        } as (p0_2, h_2, Int) -> Unit
    }
}
