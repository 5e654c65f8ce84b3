package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Namespace only: Main → Assessments → Assessment, every level nullable, so callers null-check
 * each step.
 */
object ServiceOrderResponse {

    @Parcelize
    data class Main(
        @field:b_2("avaliacoes")
        val assessments: Assessments? = null
    ) : Parcelable

    @Parcelize
    data class Assessments(
        @field:b_2("avaliacao")
        val assessment: List<Assessment>? = null
    ) : Parcelable

    /**
     * Dates stay raw strings here; nested property type must remain Parcelable for Parcelize.
     */
    @Parcelize
    data class Assessment(
        @field:b_2("identificacaoAvaliacao")
        val identifier: String? = null,
        @field:b_2("ordemServico")
        val serviceOrder: String? = null,
        @field:b_2("dataAbertura")
        val openingDate: String? = null,
        @field:b_2("imovel")
        val property: PropertyCaixaRequest.RequestProperty? = null
    ) : Parcelable

}
