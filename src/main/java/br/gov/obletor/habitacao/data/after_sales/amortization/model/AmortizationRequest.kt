package br.gov.obletor.habitacao.data.after_sales.amortization.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody

import kotlinx.parcelize.Parcelize

import ua.b_2

object AmortizationRequest {
    /**
     * Both values may be null, and nothing here checks the amount's sign or range.
     */
    @Parcelize
    class Body(
        @b_2("valor") val amount: Double? = null,
        @b_2("tipoAmortizacao") val amortizationType: Int? = null
    ) : BaseBody()
}
