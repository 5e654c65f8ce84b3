/*
 * Holds the Gson-mapped models of an engineering assessment response: DataStatus wraps the
 * "avaliacao" object, and AssessmentStatus carries its status code, identifiers, an optional
 * Boleto and the property, which reuses PropertyCaixaRequest.RequestProperty.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Acts only as a namespace, since the nested classes are not inner and hold no reference to an
 * outer instance.
 */
class EngineeringResponse {

    @Parcelize
    data class DataStatus(
        @SerializedName("avaliacao") var assessmentStatus: AssessmentStatus? = null
    ) : Parcelable

    @Parcelize
    data class AssessmentStatus(
        @SerializedName("codigoSituacaoAvaliacao") var codeSituationAvaliation: String? = null,
        @SerializedName("descricaoSituacaoAvaliacao") var descriptionSituationEvaluation: String? = null,
        @SerializedName("identificacaoAvaliacao") var identificationEvaluation: String? = null,
        @SerializedName("ordemServico") var orderService: String? = null,
        @SerializedName("identificacaoAvaliacaoOrigem") var identificationAvaliationOrigin: String? = null,
        @SerializedName("identificacaoAvaliacaoNova") var identificationAvaliacaoNew: String? = null,
        @SerializedName("boleto") var boleto: Boleto? = null,
        @SerializedName("imovel") var property: PropertyCaixaRequest.RequestProperty? = null
    ) : Parcelable

    /**
     * Dates, amount and barcode are kept as the raw strings received, and nothing here parses or
     * checks their format.
     */
    @Parcelize
    data class Boleto(
        @SerializedName("dataGeracao") var dateGeneration: String? = null,
        @SerializedName("dataVencimento") var expirationDate: String? = null,
        @SerializedName("codigoBarra") var barcode: String? = null,
        @SerializedName("valor") var value: String? = null,
        @SerializedName("linhaDigitavel") var digitableLine: String? = null
    ) : Parcelable
}
