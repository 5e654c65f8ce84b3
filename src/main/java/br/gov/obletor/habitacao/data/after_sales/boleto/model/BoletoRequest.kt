/*
 * Defines the two request shapes for boleto calls: a query that sends the reference date under a
 * hyphenated key, and a body that sends the NCPD number, installment number and reference date
 * under camel-case keys.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object BoletoRequest {

    @Parcelize
    class Query(

        @SerializedName("data-referencia")
        val referenceDate: String?

    ) : BaseQuery()

    /**
     * Every field defaults to null, so a body can be built with any subset, unlike Query, whose
     * referenceDate must be passed explicitly.
     */
    @Parcelize
    class Body(

        @SerializedName("numeroNCPD")
        val ncpdNumber: Int? = null,

        @SerializedName("numeroPrestacao")
        val lastInstallmentNumber: Int? = null,

        @SerializedName("dataReferencia")
        val referenceDate: String? = null

    ) : BaseBody()
}
