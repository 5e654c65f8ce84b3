/*
 * Maps the JSON key "prestacoesEmitidas" to a nullable item list inside a Parcelable wrapper, so a
 * missing key leaves it null.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object BoletoListResponse {
    @Parcelize
    data class Main(
        @SerializedName("prestacoesEmitidas")
        val list: List<BoletoItemResponse>? = null
    ) : Parcelable
}
