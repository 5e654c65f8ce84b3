/*
 * Reusable Compose content blocks are held as mutable lambda fields inside nested singleton
 * objects, one object per screen. The boleto screen's blocks are mostly LazyItemScope lambdas for
 * lazy list rows: an illustration, a title and two centred labels. Its one ColumnScope block
 * builds a round icon badge above a caption. The other screen's blocks are RowScope lambdas that
 * place a label beside a small tinted icon. No state is shared; each block reads its resources
 * when it composes.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

/**
 * Each lambda is created once, when its object is initialised, so the same instance is handed out
 * on every recomposition; because the fields are var, assigning one replaces it for all later
 * readers.
 */
object ComposableSingletons {

    /**
     * Lambdas 1 to 4 need a LazyItemScope receiver, so they can only run inside a lazy list item;
     * nothing here fixes their order on screen.
     */
    object EngineeringAssessmentBoletoFragmentKt {
        /**
         * With a null content description, accessibility services treat the illustration as
         * decorative; the 64dp top padding sets its distance from the top of its row.
         */
        internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
            Image(
                painter = painterResource(R.drawable.ic_undraw_printing_invoices),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(top = 64.dp)
            )
        }

        /**
         * The title is centred across the full width, with 16dp above and 24dp below.
         */
        internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(R.string.label_asset_appraisal_rate),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 24.dp),
                style = TextStyles.titleXs.copy(
                    color = colorResource(R.color.background_divisor),
                    textAlign = TextAlign.Center
                )
            )
        }

        /**
         * Only the caption for the amount is drawn here; the amount itself is not part of this
         * block.
         */
        internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(R.string.boleto_value),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                style = TextStyles.bookSt.copy(
                    color = colorResource(R.color.grafite_lighter_1),
                    textAlign = TextAlign.Center
                )
            )
        }

        /**
         * Unlike its neighbours, this caption is a literal string, not a string resource.
         */
        internal var `lambda-4`: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = "Data de vencimento",
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                style = TextStyles.bookSt.copy(
                    color = colorResource(R.color.grafite_lighter_1),
                    textAlign = TextAlign.Center
                )
            )
        }

        /**
         * This block has a ColumnScope receiver but still builds its own Column, which fills
         * whatever space the caller gives it and centres its children horizontally.
         */
        internal var `lambda-5`: @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Round badge holding the tinted icon
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(32.dp)
                        .background(colorResource(R.color.turquesa_lighter_5), RoundedCornerShape(50))
                        .padding(8.dp)
                ) {
                    // The badge is 32dp, and padding of 8dp on each side, applied after the
                    // background, leaves 16dp for the icon: 32 − 2×8 = 16. This matches the icon
                    // size, and the circle stays full size because RoundedCornerShape(50) means 50
                    // percent.
                    Image(
                        painter = painterResource(2131230879),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(colorResource(2131099683))
                    )
                }
                // The caption is cut to two lines with an ellipsis; the two padding calls add 8dp
                // above and below and 4dp on each side.
                Text(
                    text = "Copiar código do boleto",
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                        .padding(horizontal = 4.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.mediumXs.copy(
                        color = colorResource(R.color.background_divisor),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    /**
     * Each lambda fills a text button's row with its label, then a 12dp icon set 8dp after it.
     */
    object EngineeringAssessmentFragmentKt {
        internal var `lambda-1`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.label_know_more),
                modifier = Modifier,
                style = ButtonStyles.TextButton.textStyleSm()
            )
            Image(
                painter = painterResource(2131231071),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp).size(12.dp),
                colorFilter = ColorFilter.tint(colorResource(2131099683))
            )
        }

        /**
         * This uses the same layout, icon id and tint id as lambda-1; only the label resource
         * differs.
         */
        internal var `lambda-2`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.label_evaluation_rate),
                modifier = Modifier,
                style = ButtonStyles.TextButton.textStyleSm()
            )
            Image(
                painter = painterResource(2131231071),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp).size(12.dp),
                colorFilter = ColorFilter.tint(colorResource(2131099683))
            )
        }
    }
}
