/*
 * Three FGTS operation kinds, each carrying a fixed integer type code.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts

enum class FgtsOperation(val type: Int) {
    PPP(1),
    AMORTIZATION(2),
    LIQUIDATION(3)
}
