/*
 * Draws a rounded, bordered alert box with a tinted icon and an optional title and description
 * stacked beside it. A single CardType picks the icon, a tint color and the background color. The
 * tint is reused for the icon, the border and the title text, so those three always match. The
 * title and description are each left out when they are null, so a card with neither shows only
 * the icon.
 */
package br.gov.obletor.habitacao.ui.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R

@Composable
fun CxWarningCard(
    modifier: Modifier = Modifier,
    cardType: CardType = CardType.INFO,
    cardTitle: String? = null,
    cardDescription: String? = null,
) {
    val iconRes = when (cardType) {
        CardType.INFO -> R.drawable.information_5
        CardType.WARNING -> R.drawable.warning
        CardType.ERROR -> R.drawable.error
        CardType.SUCCESS -> R.drawable.success
    }
    val iconTintRes = when (cardType) {
        CardType.INFO -> R.color.azul_cx_darker_2
        CardType.WARNING -> R.color.laranja_cx_darker_2
        CardType.ERROR -> R.color.danger_darker
        CardType.SUCCESS -> R.color.success_darker_2
    }
    val backgroundColorRes = when (cardType) {
        CardType.INFO -> R.color.azul_cx_lighter_5
        CardType.WARNING -> R.color.warning_lighter_5
        CardType.ERROR -> R.color.danger_lighter_5
        CardType.SUCCESS -> R.color.success_lighter_5
    }

    // These are null checks, not emptiness checks, so an empty string still adds a Text with no
    // visible content.
    val hasTitle = cardTitle != null
    val hasDescription = cardDescription != null
    // This one value sets the corner radius, the inner padding and the text's start inset, so
    // changing it moves the corners and the spacing together.
    val borderRadius = 8.dp

    val roundedShape = RoundedCornerShape(borderRadius)

    Box(
        modifier = modifier
            .background(
                colorResource(id = backgroundColorRes),
                roundedShape
            )
            .border(1.dp, colorResource(id = iconTintRes), roundedShape)
    ) {
        Row(modifier = Modifier.padding(borderRadius)) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(colorResource(id = iconTintRes))
            )
            // Inside a Row, fillMaxWidth takes only the width left after the 16 dp icon, so long
            // text wraps next to the icon and does not push the card wider.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                if (hasTitle) {
                    Text(
                        text = cardTitle ?: "",
                        style = TextStyles.mediumXs.copy(color = colorResource(id = iconTintRes)),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = borderRadius)
                    )
                }
                if (hasDescription) {
                    // The description always uses the shared text color, so unlike the title it
                    // does not change with the card type.
                    Text(
                        text = cardDescription ?: "",
                        style = TextStyles.bookXs.copy(color = colorResource(id = R.color.text)),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = borderRadius)
                    )
                }
            }
        }
    }
}
