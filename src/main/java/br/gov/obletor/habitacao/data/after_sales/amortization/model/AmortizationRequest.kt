/*
 * Namespaces the amortization request Body, whose amount and amortizationType serialize under the
 * JSON keys valor and tipoAmortizacao; both default to null.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

object AmortizationRequest {
    @Parcelize
    class Body(
        @SerializedName("valor") val amount: Double? = null,
        @SerializedName("tipoAmortizacao") val amortizationType: Int? = null
    ) : BaseBody()
}
