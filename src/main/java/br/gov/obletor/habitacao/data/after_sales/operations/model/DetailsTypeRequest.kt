/*
 * Carries the request values for a details query, with fields named for the JSON keys.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

object DetailsTypeRequest {

    /**
     * The fields are var, so they can be filled after construction. Their keys match tipoPedido,
     * sequencial and dataEvento on OperationsResponse.Operation.
     */
    @Parcelize
    data class Query(
            @SerializedName("dataEvento")
            var eventDate: String? = null,
            @SerializedName("sequencial")
            var sequential: Int? = null,
            @SerializedName("tipoPedido")
            var requestType: Int? = null
    ) : BaseQuery()

}
