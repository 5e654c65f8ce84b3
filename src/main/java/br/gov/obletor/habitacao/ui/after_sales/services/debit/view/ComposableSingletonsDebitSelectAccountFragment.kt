package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import b1.c_2

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

import h0.j0_2

import j0.h_2

import j7.b_2

import u1.v_2

import y.p0_2
import y.v0_2

import z.g_2

/**
 * Unlike the button contents, this label takes its base style from TextStyles.getMediumSt() rather
 * than ButtonStyles.Primary.
 */
internal val currentAccountLabelItem = c_2.n(-776916328, false) { _: g_2, composer: h_2, changed: Int ->
    // skip when nothing changed since the last composition
    if (changed and 0x51 == 16 && composer.B()) {
        composer.f()
    } else {
        j0_2.b(
            b_2.z0(R.string.label_your_current_account, composer, 0),
            f.c_2.C(v0_2.g(u0.h_2.a_2.x, 0.0f, 1), 16),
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
            v_2.a(TextStyles.getMediumSt(), f.c_2.r(2131099831, composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142),
            composer,
            48,
            0,
            32764
        )
    }
}

/**
 * Built once at file level, and the first lambda parameter is ignored. The label reuses
 * R.string.btn_continue, so editing that string changes this button too.
 */
internal val selectAccountContinueButtonContent = c_2.n(-1833258728, false) { _: p0_2, composer: h_2, changed: Int ->
    // skip when nothing changed since the last composition
    if (changed and 0x51 == 16 && composer.B()) {
        composer.f()
    } else {
        j0_2.b(
            b_2.z0(R.string.btn_continue, composer, 0), v0_2.g(u0.h_2.a_2.x, 0.0f, 1),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            ButtonStyles.Primary.textStyleSt(composer, 6), composer, 48, 0,
            32764
        )
    }
}
