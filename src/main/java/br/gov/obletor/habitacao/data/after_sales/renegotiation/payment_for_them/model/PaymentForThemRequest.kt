package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import ua.b_2

object PaymentForThemRequest {

    /**
     * With the null default, Body() can be built with no amount.
     */
    @Parcelize
    data class Body(
        @b_2("valorPrestacao")
        var amount: Double? = null
    ): BaseBody()
}
