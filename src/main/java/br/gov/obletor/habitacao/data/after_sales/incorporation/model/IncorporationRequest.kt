/*
 * Holds the two request shapes for an incorporation, each carrying the same nullable amount: Query
 * is sent as request parameters and Body as a JSON body.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

object IncorporationRequest {

    @Parcelize
    class Query(
        @SerializedName("valorEntrada")
        val inputAmount: Double?
    ) : BaseQuery()

    @Parcelize
    class Body(
        @SerializedName("valorEntrada")
        val inputAmount: Double?
    ) : BaseBody()
}
