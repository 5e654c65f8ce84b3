/*
 * Maps the authorization reply: Main carries an id, start and end dates as raw strings, and a
 * Linked identifying the linked party by inscription, type and name.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object FgtsAuthorizationResponse {

    /**
     * Main is the only data class here, so it alone gets value equality and copy; Linked compares
     * by reference.
     */
    @Parcelize
    data class Main(

        @SerializedName("id") val id: Int? = null,
        @SerializedName("dataInicio") val startDate: String? = null,
        @SerializedName("dataFim") val endDate: String? = null,
        @SerializedName("vinculado") val linked: Linked? = null

    ) : Parcelable

    @Parcelize
    class Linked(

        @SerializedName("inscricao") val subscription: String? = null,
        @SerializedName("tipoInscricao") val inscriptionType: String? = null,
        @SerializedName("nome") val name: String? = null

    ) : Parcelable

}
