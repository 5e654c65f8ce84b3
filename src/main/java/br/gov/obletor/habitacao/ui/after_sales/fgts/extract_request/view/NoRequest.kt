/*
 * Composable that shows a centered empty-state block: an illustration above a title and an
 * explanatory message, all taken from resources. It takes no parameters and keeps no state, so
 * what it shows changes only through the drawable, strings and colors it references.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

@Composable
fun NoRequest() {

    // The outer column holds a single child, so its 60 dp spacing only takes effect if siblings
    // are added after the inner column.
    Column(
        verticalArrangement = Arrangement.spacedBy(60.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 48.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so screen readers skip it
            // and the two texts carry the meaning.
            Image(
                painter = painterResource(id = R.drawable.drawable_no_request_fgts),
                contentDescription = null,
            )
            // fillMaxWidth lets TextAlign.Center center wrapped lines across the padded width, not
            // just within the text's own bounds.
            Text(
                text = stringResource(R.string.extract_request_fgts),
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyles.subtitleSm.copy(color = colorResource(R.color.fixa_azul_cx_st)),
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.label_no_request_extract),
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyles.mediumSt.copy(color = colorResource(R.color.fixa_grafite_st)),
                textAlign = TextAlign.Center,
            )
        }
    }
}
