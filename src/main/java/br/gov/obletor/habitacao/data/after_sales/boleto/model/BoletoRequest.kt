package br.gov.obletor.habitacao.data.after_sales.boleto.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object BoletoRequest {

    /**
     * referenceDate has no default, so every Query must pass it, even as null.
     */
    @Parcelize
    class Query(

        @b_2("data-referencia")
        val referenceDate: String?

    ) : BaseQuery()

    /**
     * Every field defaults to null, so Body() with no arguments is valid.
     */
    @Parcelize
    class Body(

        @b_2("numeroNCPD")
        val ncpdNumber: Int? = null,

        @b_2("numeroPrestacao")
        val lastInstallmentNumber: Int? = null,

        @b_2("dataReferencia")
        val referenceDate: String? = null

    ) : BaseBody()
}
