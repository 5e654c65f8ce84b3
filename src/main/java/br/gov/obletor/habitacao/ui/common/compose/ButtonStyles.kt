/*
 * Collects the app's Compose button styling in nested objects. Standard, Small and ExtraSmall hold
 * fixed minimum heights (42, 36 and 28 dp) and centered bold text styles, built once as plain
 * values. TextButton, Primary, Auxiliary and AuxiliaryDestaque resolve colors through
 * colorResource, so their functions are @Composable and must run during composition. Their text
 * styles copy a size object's style and add a color. A caller pairs one variant with one size: for
 * example, Primary.buttonColors() with Primary.textStyleSm(), which takes Small's style and adds
 * cinza_lighter_2.
 */
package br.gov.obletor.habitacao.ui.common.compose

import br.gov.obletor.habitacao.R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object ButtonStyles {

    /**
     * Zero inset on every side, leaving any spacing to the min-size modifiers and text style.
     */
    val padding = PaddingValues(0.dp)

    object Standard {
        // A minWidth of 0.dp sets no width floor, so only the 42.dp height minimum applies.
        val modifier = Modifier
            .defaultMinSize(minWidth = 0.dp, minHeight = 42.dp)
        // The copy changes only the alignment; the variant text styles copy this value again to
        // add a color.
        val textStyle = TextStyles.boldSt.copy(textAlign = TextAlign.Center)
    }

    object Small {
        val modifier = Modifier
            .defaultMinSize(minWidth = 0.dp, minHeight = 36.dp)
        val textStyle = TextStyles.boldSm.copy(textAlign = TextAlign.Center)
    }

    object ExtraSmall {
        val modifier = Modifier
            .defaultMinSize(minWidth = 0.dp, minHeight = 28.dp)
        val textStyle = TextStyles.boldXs.copy(textAlign = TextAlign.Center)
    }

    /**
     * The container is transparent in both states, so only the azul_514 text marks the button.
     */
    object TextButton {
        @Composable
        fun textStyleSm(): TextStyle {
            return TextStyles.mediumSm.copy(color = defaultColor(), textAlign = TextAlign.Center)
        }

        @Composable
        fun textStyleSt(): TextStyle {
            return TextStyles.mediumSt.copy(color = defaultColor(), textAlign = TextAlign.Center)
        }

        @Composable
        fun textStyleXs(): TextStyle {
            return TextStyles.mediumXs.copy(color = defaultColor(), textAlign = TextAlign.Center)
        }

        /**
         * Shared by the text styles and buttonColors, so the label color and the content color
         * match.
         */
        @Composable
        private fun defaultColor(): Color = colorResource(id = R.color.azul_514)

        @Composable
        private fun transparentColor(): Color = colorResource(id = android.R.color.transparent)

        /**
         * Enabled and disabled states resolve to the same colors here.
         */
        @Composable
        fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
            containerColor = transparentColor(),
            disabledContainerColor = transparentColor(),
            contentColor = defaultColor(),
            disabledContentColor = defaultColor()
        )
    }

    object Primary {
        val shape = RoundedCornerShape(size = 4.dp)

        /**
         * Only the container changes when disabled, from laranja_cx_st to cinza_darker_1; the
         * content stays cinza_lighter_2.
         */
        @Composable
        fun buttonColors() = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.laranja_cx_st),
            disabledContainerColor = colorResource(id = R.color.cinza_darker_1),
            contentColor = colorResource(id = R.color.cinza_lighter_2),
            disabledContentColor = colorResource(id = R.color.cinza_lighter_2)
        )

        /**
         * Sets only the resting elevation; other states keep their ButtonDefaults values.
         */
        @Composable
        fun elevation() = ButtonDefaults.buttonElevation(
            defaultElevation = 1.dp
        )

        /**
         * A color set in a TextStyle overrides the button's contentColor for any Text that uses
         * the style.
         */
        @Composable
        fun textStyleSm() = Small.textStyle.copy(color = colorResource(id = R.color.cinza_lighter_2))

        @Composable
        fun textStyleSt() = Standard.textStyle.copy(color = colorResource(id = R.color.cinza_lighter_2))

        @Composable
        fun textStyleXs() = ExtraSmall.textStyle.copy(color = colorResource(id = R.color.cinza_lighter_2))
    }

    object Auxiliary {
        val shape = RoundedCornerShape(size = 4.dp)

        /**
         * Container and content share cinza_lighter_2, so labels are readable only through the
         * grafite_st text styles below.
         */
        @Composable
        fun buttonColors() = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.cinza_lighter_2),
            disabledContainerColor = colorResource(id = R.color.cinza_darker_1),
            contentColor = colorResource(id = R.color.cinza_lighter_2),
            disabledContentColor = colorResource(id = R.color.cinza_lighter_2)
        )

        /**
         * A 1.dp grafite_st outline around the cinza_lighter_2 container.
         */
        @Composable
        fun buttonBorder() =
            BorderStroke(width = 1.dp, color = colorResource(id = R.color.grafite_st))

        @Composable
        fun elevation() = ButtonDefaults.buttonElevation(
            defaultElevation = 1.dp
        )

        @Composable
        fun textStyleSm() = Small.textStyle.copy(color = colorResource(id = R.color.grafite_st))

        @Composable
        fun textStyleSt() = Standard.textStyle.copy(color = colorResource(id = R.color.grafite_st))

        @Composable
        fun textStyleXs() = ExtraSmall.textStyle.copy(color = colorResource(id = R.color.grafite_st))
    }

    /**
     * Matches Auxiliary, except that the border and text use azul_514 instead of grafite_st.
     */
    object AuxiliaryDestaque {
        val shape = RoundedCornerShape(size = 4.dp)

        @Composable
        fun buttonColors() = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.cinza_lighter_2),
            disabledContainerColor = colorResource(id = R.color.cinza_darker_1),
            contentColor = colorResource(id = R.color.cinza_lighter_2),
            disabledContentColor = colorResource(id = R.color.cinza_lighter_2)
        )

        @Composable
        fun buttonBorder() =
            BorderStroke(width = 1.dp, color = colorResource(id = R.color.azul_514))

        @Composable
        fun elevation() = ButtonDefaults.buttonElevation(
            defaultElevation = 1.dp
        )

        /**
         * The text color matches the azul_514 border; for example, Small's bold style plus
         * azul_514.
         */
        @Composable
        fun textStyleSm() = Small.textStyle.copy(color = colorResource(id = R.color.azul_514))

        @Composable
        fun textStyleSt() = Standard.textStyle.copy(color = colorResource(id = R.color.azul_514))

        @Composable
        fun textStyleXs() = ExtraSmall.textStyle.copy(color = colorResource(id = R.color.azul_514))
    }
}
