/*
 * Carries an optional error message and the boleto step that failed.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto

import br.gov.obletor.habitacao.ui.after_sales.boleto.enums.BoletoErrorState

class BoletoErrorModel(
    val message: String?,
    val state: BoletoErrorState
)
