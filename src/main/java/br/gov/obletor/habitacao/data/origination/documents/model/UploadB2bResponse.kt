package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * The message sits under "HTTPResponse", then "Mensagem". Either level is null when its key is
 * absent.
 */
object UploadB2bResponse {

    @Parcelize
    data class Response(
        @JsonFieldName("HTTPResponse")
        var data: Data? = null

    ) : Parcelable

    @Parcelize
    data class Data(
        @JsonFieldName("Mensagem")
        var mensage: String? = null
    ) : Parcelable

}
