/*
 * Gson-mapped, Parcelable models for a service-order reply. Main wraps Assessments, which holds
 * the list of Assessment entries; each entry reuses the PropertyCaixaRequest property type. Every
 * field is nullable and defaults to null.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object ServiceOrderResponse {

    @Parcelize
    data class Main(
        @field:SerializedName("avaliacoes")
        val assessments: Assessments? = null
    ) : Parcelable

    /**
     * The JSON nests the array one level down, so the list is read as
     * main.assessments?.assessment.
     */
    @Parcelize
    data class Assessments(
        @field:SerializedName("avaliacao")
        val assessment: List<Assessment>? = null
    ) : Parcelable

    @Parcelize
    data class Assessment(
        @field:SerializedName("identificacaoAvaliacao")
        val identifier: String? = null,
        @field:SerializedName("ordemServico")
        val serviceOrder: String? = null,
        @field:SerializedName("dataAbertura")
        val openingDate: String? = null,
        @field:SerializedName("imovel")
        val property: PropertyCaixaRequest.RequestProperty? = null
    ) : Parcelable

}
