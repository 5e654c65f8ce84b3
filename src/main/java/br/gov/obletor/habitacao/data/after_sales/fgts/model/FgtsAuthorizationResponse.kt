package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

object FgtsAuthorizationResponse {

    /**
     * Main is a data class, but Linked is not, so two Mains with separately built, equal-looking
     * Linked values compare unequal.
     */
    @Parcelize
    data class Main(

        @JsonFieldName("id") val id: Int? = null,
        @JsonFieldName("dataInicio") val startDate: String? = null,
        @JsonFieldName("dataFim") val endDate: String? = null,
        @JsonFieldName("vinculado") val linked: Linked? = null

    ) : Parcelable

    @Parcelize
    class Linked(

        @JsonFieldName("inscricao") val subscription: String? = null,
        @JsonFieldName("tipoInscricao") val inscriptionType: String? = null,
        @JsonFieldName("nome") val name: String? = null

    ) : Parcelable

}
