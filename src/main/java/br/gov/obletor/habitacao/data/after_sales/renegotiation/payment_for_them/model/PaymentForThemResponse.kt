package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

object PaymentForThemResponse {

    /**
     * Every field is nullable and defaults to null, so callers must handle any of them being
     * absent.
     */
    @Parcelize
    data class Body(
        @b_2("qtdeMinMesesConcedido")
        var minMonths: Int? = null,
        @b_2("qtdeMaxMesesConcedido")
        var maxMonths: Int? = null,
        @b_2("valorMinimoPrestacao")
        var minInstallment: Double? = null,
        @b_2("valorMedioPrestacao")
        var averageInstallment: Double? = null,
        @b_2("valorMaximoPrestacao")
        var maxInstallment: Double? = null,
        @b_2("valorPrestacaoAtual")
        var actualValueInstallment: Double? = null
    ): Parcelable
}
