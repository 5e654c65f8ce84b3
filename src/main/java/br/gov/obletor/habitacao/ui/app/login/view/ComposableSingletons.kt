/*
 * Holds two prebuilt lambdas, grouped under LoginActivityKt, each created once when that object is
 * first accessed and reused afterwards. Both are built the same way: a fixed numeric key, false
 * and a body go to b1.c_2.n, and the result is cast to a function of (p0_2, h_2, Int). A cast that
 * fails would throw when the object initializes. Each body ignores its first argument and,
 * depending on the changed flags and the composer, either calls composer.f() or emits its content
 * through that composer.
 */
package br.gov.obletor.habitacao.ui.app.login.view

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

import f.c_2

import h0.j0_2

import j0.h_2

import j7.b_2

import y.p0_2
import y.v0_2

import yf.d_2

import z0.s_2

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

import v.h1_2

object ComposableSingletons {

    object LoginActivityKt {

        internal val lambda_1: (p0_2, h_2, Int) -> Unit = b1.c_2.n(
            -983528218, false
        ) { _: p0_2, composer: h_2, changed: Int ->
            // Skip recomposition when nothing changed and the composer allows it
            if ((changed and 81) == 16 && composer.B()) {
                composer.f()
            } else {
                // Only the btn_access text and the Primary button text style carry values here;
                // the other arguments are zeros, nulls and false.
                j0_2.b(
                    b_2.z0(
                        R.string.btn_access, composer, 0
                    ),
                    v0_2.g(u0.h_2.a_2.x, 0F, 1),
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
                    ButtonStyles.Primary.textStyleSt(composer, 6),
                    composer,
                    48,
                    0,
                    32764
                )
            }
        } as (p0_2, h_2, Int) -> Unit

        internal val lambda_2: (p0_2, h_2, Int) -> Unit = b1.c_2.n(
            1020781519, false
        ) { _: p0_2, composer: h_2, changed: Int ->
            // Skip recomposition when nothing changed and the composer allows it
            if ((changed and 81) == 16 && composer.B()) {
                composer.f()
            } else {
                // The drawable, modifier, tint and filter are all resolved before h1_2.a runs, and
                // the label follows it, so the icon call comes before the label call.
                val painter = d_2.G(
                    R.drawable.ic_info2, composer, 0
                )
                val iconModifier = v0_2.i(
                    u0.h_2.a_2.x, 16F
                )
                // The tint and the label colour both read md_theme_background, so changing only
                // one of the two reads would make the icon and the text differ.
                val tint = c_2.r(
                    R.color.md_theme_background,
                    composer,
                    0
                )
                // Blend-mode color filters need API 29; older versions use a PorterDuff filter
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    z0.j_2.a.a(tint, 5)
                } else {
                    // Both branches receive the same tint and the same literal 5, so a change to
                    // one branch should be mirrored in the other.
                    PorterDuffColorFilter(e1.c_2.G(tint), c_2.S(5))
                }
                // The filter is wrapped in s_2 before it is passed; the painter, the v0_2.i
                // modifier and that wrapper are the only non-default values here.
                h1_2.a(
                    painter, null, iconModifier, null, null, 0F, s_2(filter), composer, 440, 56
                )
                val label = b_2.z0(
                    R.string.label_query,
                    composer,
                    0
                )
                val labelStyle = ButtonStyles.Auxiliary.textStyleSt(
                    composer,
                    6
                )
                val labelColor = c_2.r(
                    R.color.md_theme_background, composer, 0
                )
                // The label uses the same label_query text, Auxiliary style and background colour
                // resolved above, with a c_2.F modifier built from 8F and zeros.
                j0_2.b(
                    label,
                    c_2.F(
                        u0.h_2.a_2.x,
                        8F,
                        0F,
                        0F,
                        0F,
                        14
                    ),
                    labelColor,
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
                    labelStyle,
                    composer,
                    48,
                    0,
                    32760
                )
            }
        } as (p0_2, h_2, Int) -> Unit
    }
}
