/*
 * Holds one composable lambda that draws a full-width confirm-change label in the primary button
 * text style. Because it is stored in a singleton object, every caller reuses the same lambda
 * instance instead of building a new one each time.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

internal object ComposableSingletonsChangeDueDateFragment {
  /**
   * The RowScope receiver lets this lambda fill a row-based content slot, such as a Material3
   * Button's content parameter.
   */
  internal val confirmChangeButtonContent: @Composable() (RowScope.() -> Unit) = @Composable
      {
    Text(
      text = stringResource(R.string.btn_confirm_change),
          modifier = Modifier.fillMaxWidth(),
          style = ButtonStyles.Primary.textStyleSt()
    )
  }
}
