/*
 * Kind of a simulated amortization; SimulationItem defaults to NONE.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization

enum class AmortizationType {
    NONE, TERM, INSTALLMENT
}
