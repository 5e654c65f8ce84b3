/*
 * Keeps two composable lambdas as fields of a singleton object. The first draws MainScreen with a
 * newly remembered navigation controller and mock() data. The second runs inside a lazy list item
 * and shows the extract_request_fgts title across the full width.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

internal object ComposableSingletonsExtractRequestKt {
  internal var `lambda-1`: @Composable () -> Unit = {
    MainScreen(rememberNavController(), mock())
  }
  /**
   * The receiver is LazyItemScope, so this lambda can only be called where a lazy list item is
   * being built.
   */
  internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.extract_request_fgts),
      modifier = Modifier.fillMaxWidth(),
      style = TextStyles.subtitleSm.copy(color = colorResource(id = R.color.fixa_azul_cx_st))
    )
  }
}
