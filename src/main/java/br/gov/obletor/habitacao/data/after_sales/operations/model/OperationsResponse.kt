package br.gov.obletor.habitacao.data.after_sales.operations.model

import android.os.Parcelable

import json.JsonFieldName

import kotlinx.parcelize.Parcelize

object OperationsResponse {

    /**
     * Null, not an empty list, when operacoes is missing from the JSON.
     */
    @Parcelize
    class Response(
        @JsonFieldName("operacoes")
        var operation: List<Operation>? = null
    ) : Parcelable

    /**
     * eventValue is kept as text, unlike the Double amounts in the details responses.
     */
    @Parcelize
    class Operation(
        @JsonFieldName("tipoPedido")
        var requestType: Int? = null,
        @JsonFieldName("sequencial")
        var sequential: Int? = null,
        @JsonFieldName("nomePedido")
        var requestName: String? = null,
        @JsonFieldName("valorEvento")
        var eventValue: String? = null,
        @JsonFieldName("dataEvento")
        var eventDate: String? = null
    ) : Parcelable
}
