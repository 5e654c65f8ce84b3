/*
 * Names the two boleto steps that can fail: generating and exporting.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.enums

enum class BoletoErrorState {
    GENERATE_ERROR, EXPORT_ERROR
}
