/*
 * Gson-mapped, parcelable model of an upload reply whose "HTTPResponse" object carries a
 * "Mensagem" text. Both levels default to null when the fields are absent.
 */
package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object UploadB2bResponse {

    @Parcelize
    data class Response(
        @SerializedName("HTTPResponse")
        var data: Data? = null

    ) : Parcelable

    @Parcelize
    data class Data(
        @SerializedName("Mensagem")
        var mensage: String? = null
    ) : Parcelable

}
