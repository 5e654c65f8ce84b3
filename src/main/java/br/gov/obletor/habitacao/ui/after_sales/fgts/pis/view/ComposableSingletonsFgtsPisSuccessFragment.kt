/*
 * Supplies the label for a close button as a RowScope composable: the close string, stretched to
 * the row's full width, in the primary button text style.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

/**
 * Because this is an object, its lambda is created once and the same instance is shared by every
 * caller.
 */
internal object ComposableSingletonsFgtsPisSuccessFragment {
  // Content of the close button
  val lambda1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(
        R.string.btn_close
      ),
      modifier = Modifier.fillMaxWidth(),
      style = ButtonStyles.Primary.textStyleSt(),
    )
  }
}
