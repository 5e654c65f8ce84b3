/*
 * Holds the query for deleting a pending request. Gson writes each field under its Portuguese key,
 * and Parcelize lets the query be written to a Parcel.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

class PendingDeleteRequest {
    @Parcelize
    data class Query(
        @SerializedName("dataLiquidacao")
        var dataLiquidacao: String?,
        @SerializedName("codigoPedido")
        var codigoPedido: String? = null
    ): BaseQuery()
}
