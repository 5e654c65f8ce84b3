/*
 * Holds the payment-for-them request payload: one optional installment amount that Gson writes
 * under the JSON key valorPrestacao.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object PaymentForThemRequest {

    @Parcelize
    data class Body(
        @SerializedName("valorPrestacao")
        var amount: Double? = null
    ): BaseBody()
}
