package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

/**
 * Shows a label and a value on one row. Each Text has weight 1f, so both get half the width
 * whatever their length. The label aligns to the start and the value to the end.
 */
@Composable
fun PopularFields(description: String, value: String, modifier: Modifier) {
    // The caller's modifier comes first; full width and 6dp top padding are added after it.
    Row(
        modifier = modifier.fillMaxWidth().padding(top = 6.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            description,
            modifier = Modifier.weight(1f),
            style = TextStyles.bookSm.copy(
                color = colorResource(id = R.color.black)
            ),
            textAlign = TextAlign.Start
        )
        Text(
            value,
            modifier = Modifier.weight(1f),
            style = TextStyles.bookSm.copy(
                color = colorResource(id = R.color.black)
            ),
            textAlign = TextAlign.End
        )
    }
}
