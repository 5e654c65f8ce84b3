/*
 * Gson-mapped, parcelable model of a document upload reply, where Body wraps an optional Document
 * whose documentNumber comes from the "numeroDocumento" JSON field.
 */
package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object DocumentUploadResponse {

    @Parcelize
    data class Body(
            @SerializedName("documento") val document: Document? = null
    ) : Parcelable

    @Parcelize
    data class Document(
            @SerializedName("numeroDocumento") val documentNumber: Int? = null
    ) : Parcelable

}
