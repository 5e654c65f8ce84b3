package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import json.JsonFieldName

import kotlinx.parcelize.Parcelize

object DetailsTypeRequest {

    /**
     * Uses the same dataEvento, sequencial and tipoPedido keys as the fields of an Operation.
     */
    @Parcelize
    data class Query(
            @JsonFieldName("dataEvento")
            var eventDate: String? = null,
            @JsonFieldName("sequencial")
            var sequential: Int? = null,
            @JsonFieldName("tipoPedido")
            var requestType: Int? = null
    ) : BaseQuery()

}
