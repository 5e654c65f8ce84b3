/*
 * Maps the operations list payload, whose operacoes array becomes a list of Operation.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

object OperationsResponse {

    /**
     * operation stays null, not empty, when operacoes is missing.
     */
    @Parcelize
    class Response(
        @SerializedName("operacoes")
        var operation: List<Operation>? = null
    ) : Parcelable

    /**
     * Unlike the details responses, the event value is kept as a String here, not a Double. It
     * must be parsed before any arithmetic.
     */
    @Parcelize
    class Operation(
        @SerializedName("tipoPedido")
        var requestType: Int? = null,
        @SerializedName("sequencial")
        var sequential: Int? = null,
        @SerializedName("nomePedido")
        var requestName: String? = null,
        @SerializedName("valorEvento")
        var eventValue: String? = null,
        @SerializedName("dataEvento")
        var eventDate: String? = null
    ) : Parcelable
}
