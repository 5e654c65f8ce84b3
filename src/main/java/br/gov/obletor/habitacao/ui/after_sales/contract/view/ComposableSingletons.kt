/*
 * Defines one composable lambda that draws the confirm button's label across the full width of its
 * row, using the primary button text style. Because it is stored once in an object field, every
 * reader of lambda1 gets the same instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

object ComposableSingletons {

    internal object AuthorizationTermActivityKt {

        // Label of the confirm button: full width, primary button text style
        @JvmField
        val lambda1: @Composable RowScope.() -> Unit = {
            val text = stringResource(R.string.btn_confirm)
            val textStyle = ButtonStyles.Primary.textStyleSt()
            val fillModifier = Modifier.fillMaxWidth()
            Text(text, fillModifier, style = textStyle)
        }
    }
}
