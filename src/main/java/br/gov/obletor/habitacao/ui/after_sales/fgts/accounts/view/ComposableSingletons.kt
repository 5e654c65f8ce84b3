/*
 * Holds three composable row contents, each a RowScope lambda that lays out a label from string
 * resources styled through ButtonStyles. The first two differ only in text and style, and each
 * stretches its label to the full row width. The third keeps its label at its natural width and
 * follows it with a small tinted image. Because they are values of an object, each lambda is
 * created once and reused on every composition.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

// Button contents of the FGTS accounts indication screen.
@Suppress("ktlint:standard:package-name", "ktlint:standard:filename")
internal object `ComposableSingletons$FgtsAccountsIndicationFragmentKt` {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.btn_continue),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyles.Primary.textStyleSt(),
        )
    }

    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.label_change_fgts_accounts),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyles.Auxiliary.textStyleSt(),
        )
    }

    /**
     * A plain Modifier keeps the text at its own width, so the image sits right after it with an 8
     * dp gap and a 12 dp square size. A null content description leaves the image unannounced by
     * accessibility services.
     */
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.btn_see_details),
            modifier = Modifier,
            style = ButtonStyles.TextButton.textStyleSm(),
        )
        Image(
            painter = painterResource(id = 2131231071),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(start = 8.dp)
                    .size(12.dp),
            colorFilter = ColorFilter.tint(colorResource(id = 2131099683)),
        )
    }
}
