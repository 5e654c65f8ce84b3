/*
 * Pairs each operation kind with its Portuguese display label, kept in value.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.model

enum class EnumTypeOperation(val value: String) {
    AMORTIZATION("Amortização"),
    LIQUIDATION("Liquidação"),
    BOLETO_MULT("Boleto Múltiplo"),
    INCORPORATION("Incorporação")
}
