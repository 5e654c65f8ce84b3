/*
 * Draws a small rounded status label whose text color and background color both come from the
 * given DescriptionCardType. When no title is passed, it shows a fixed default text.
 */
package br.gov.obletor.habitacao.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R

@Composable
fun CxDescriptionCard(
    modifier: Modifier = Modifier,
    cardTitle: String? = null,
    descriptionCardType: DescriptionCardType = DescriptionCardType.PROCESSED,
) {
    // This when has no else branch, so a new DescriptionCardType constant will not compile until
    // it gets a branch here and in the background mapping below.
    val textColorRes = when (descriptionCardType) {
        DescriptionCardType.PROCESSED -> R.color.stroke_information_due_date
        DescriptionCardType.CHANGED -> R.color.warning_darker_2
        DescriptionCardType.CANCELED -> R.color.danger_darker
        DescriptionCardType.FINISHED -> R.color.success_darker_2
    }
    val backgroundColorRes = when (descriptionCardType) {
        DescriptionCardType.PROCESSED -> R.color.azul_cx_lighter_4
        DescriptionCardType.CHANGED -> R.color.warning_lighter_5
        DescriptionCardType.CANCELED -> R.color.danger_lighter_4
        DescriptionCardType.FINISHED -> R.color.success_lighter_4
    }

    // The caller's modifier comes before background, so any padding the caller adds sits outside
    // the colored rounded shape, not inside it.
    Box(
        modifier = modifier
            .background(
                colorResource(id = backgroundColorRes),
                RoundedCornerShape(8.dp)
            )
    ) {
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // A null title falls back to the same hard-coded text for every type, so a CANCELED
            // card with no title still shows that default.
            val descriptionTitle = cardTitle ?: "Laudo finalizada"
            Text(
                text = descriptionTitle,
                style = TextStyles.mediumXs.copy(color = colorResource(id = textColorRes)),
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
}
