/*
 * Gson and Parcelable model of one error entry, mapping the JSON keys onto differently named
 * properties; every field is nullable and defaults to null, so absent keys read as null.
 */
package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ErrorObject(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("userMessage")
    val userMessage: String? = null,
    @SerializedName("codigoErro")
    val errorCode: Long? = null,
    @SerializedName("descricaoErro")
    val errorDescription: String? = null,
    @SerializedName("codigo")
    val originationCode: String? = null,
    @SerializedName("descricao")
    val originationDescription: String? = null
) : Parcelable
