/*
 * Models the payment-for-them answer as a Parcelable body that Gson fills from JSON. It holds the
 * allowed month range and the minimum, average, maximum and current installment values.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object PaymentForThemResponse {

    /**
     * Every field defaults to null, so any key missing from the JSON stays null.
     */
    @Parcelize
    data class Body(
        @SerializedName("qtdeMinMesesConcedido")
        var minMonths: Int? = null,
        @SerializedName("qtdeMaxMesesConcedido")
        var maxMonths: Int? = null,
        @SerializedName("valorMinimoPrestacao")
        var minInstallment: Double? = null,
        @SerializedName("valorMedioPrestacao")
        var averageInstallment: Double? = null,
        @SerializedName("valorMaximoPrestacao")
        var maxInstallment: Double? = null,
        @SerializedName("valorPrestacaoAtual")
        var actualValueInstallment: Double? = null
    ): Parcelable
}
