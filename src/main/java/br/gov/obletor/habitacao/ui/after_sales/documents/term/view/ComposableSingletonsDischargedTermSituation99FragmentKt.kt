/*
 * Supplies the inner content of two buttons as composable lambdas scoped to RowScope, so the
 * button's row lays their children out side by side. Each reads its string, colors and drawable
 * from resources when composed. The first pairs a label with a 12 dp icon tinted with SrcIn in the
 * label's own color, so the icon keeps its shape but takes the text's color.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

/**
 * Holding the lambdas as vals of an object creates each one once, on first use, and every caller
 * then gets that same instance instead of a new lambda on each recomposition.
 */
object ComposableSingletonsDischargedTermSituation99FragmentKt {

    /** Conteúdo do botão da declaração de quitação: texto seguido de um ícone tingido. */
    internal val declarationDischargeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_declaration_discharge),
            style = TextStyles.mediumSm.copy(color = colorResource(R.color.black_drak_3))
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_down_rounded_tertiary),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(12.dp),
            colorFilter = ColorFilter.tint(
                colorResource(R.color.black_drak_3),
                BlendMode.SrcIn
            )
        )
    }

    /** Conteúdo do botão "entendi". */
    internal val understoodButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.btn_understood),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyles.Primary.textStyleSt()
        )
    }
}
