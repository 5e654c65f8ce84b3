/*
 * Holds one composable lambda that draws RequestDetails with mock() data and the fixed text
 * "Teste".
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRequestDetailsKt {
  internal var `lambda-1`: @Composable () -> Unit = {
    RequestDetails(mock(), "Teste")
  }
}
