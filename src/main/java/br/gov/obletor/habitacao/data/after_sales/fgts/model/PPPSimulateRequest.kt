package br.gov.obletor.habitacao.data.after_sales.fgts.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import ua.b_2

object PPPSimulateRequest {

    /**
     * fgtsAmount defaults to null, so Body() can be built with no amount.
     */
    @Parcelize
    data class Body(
        @b_2("valorFGTS")
        val fgtsAmount: Double? = null
    ) : BaseBody()
}
