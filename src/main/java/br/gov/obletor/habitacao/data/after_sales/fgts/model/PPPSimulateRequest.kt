/*
 * Holds the PPP simulation request body: an optional FGTS amount that Gson serializes under the
 * key valorFGTS.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object PPPSimulateRequest {

    @Parcelize
    data class Body(
        @SerializedName("valorFGTS")
        val fgtsAmount: Double? = null
    ) : BaseBody()
}
