package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import b1.c_2

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

import h0.j0_2

import j0.h_2

import j7.b_2

import y.p0_2
import y.v0_2

/**
 * Built once at file level and reused by every caller. The lambda's first parameter is ignored and
 * only the composer drives it.
 */
internal val exclusionTermContinueButtonContent = c_2.n(258191366, false) { _: p0_2, composer: h_2, changed: Int ->
    // skip when nothing changed since the last composition
    if (changed and 0x51 == 16 && composer.B()) {
        composer.f()
    } else {
        j0_2.b(
            b_2.z0(R.string.btn_continue, composer, 0), v0_2.g(u0.h_2.a_2.x, 0.0f, 1), 0L,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            null, ButtonStyles.Primary.textStyleSt(composer, 6), composer, 48, 0,
            32764
        )
    }
}
