package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Fields default to null, so a reply missing a key still decodes and callers must null-check.
 */
object DocumentUploadResponse {

    @Parcelize
    data class Body(
            @JsonFieldName("documento") val document: Document? = null
    ) : Parcelable

    @Parcelize
    data class Document(
            @JsonFieldName("numeroDocumento") val documentNumber: Int? = null
    ) : Parcelable

}
