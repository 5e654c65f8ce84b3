/*
 * Describes the Gson response for duplicate bank slips: Data wraps the list under
 * "boletosBancario", and each Boleto carries the slip's identifiers, dates, payable line, bar code
 * and monetary breakdown.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.model

import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace for the two classes and holds no state.
 */
object DuplicateTicketResponse {

    /**
     * Text and identifier fields default to null, but the six monetary fields have no default, so
     * code that builds a Boleto directly must pass them; any key absent from the JSON is left
     * null.
     */
    data class Boleto(
        @SerializedName("enderecoMutuario")
        val clientAddress: String? = null,
        @SerializedName("emitente")
        val issuer: String? = null,
        @SerializedName("unidadeOperacional")
        val operationalUnit: String? = null,
        @SerializedName("codigoCedente")
        val codeCedente: Int? = null,
        @SerializedName("digitoCodigoCedente")
        val codeCedenteDigit: Int? = null,
        @SerializedName("numeroNCPD")
        val ncpdNumber: Int? = null,
        @SerializedName("nossoNumero")
        val ourNumber: Long? = null,
        @SerializedName("dataVencimento")
        val dueDate: String? = null,
        @SerializedName("dataValidade")
        val expirationDate: String? = null,
        @SerializedName("dataGeracaoOriginal")
        val originalGenerationDate: String? = null,
        @SerializedName("tipoOperacao")
        val operationType: String? = null,
        @SerializedName("linhaDigitavel")
        val barCodeLine: String? = null,
        @SerializedName("codigoBarras")
        val barCode: String? = null,
        @SerializedName("solicitante")
        val requester: String? = null,
        @SerializedName("valorDocumento")
        val documentValue: Double?,
        @SerializedName("valorDescontosAbatimento")
        val discountsAndAllowancesValue: Double?,
        @SerializedName("valorMoraMulta")
        val interestAndFineValue: Double?,
        @SerializedName("valorOutrasDeducoes")
        val otherDeductionsValue: Double?,
        @SerializedName("valorOutrosAcrescimos")
        val otherAdditionsValue: Double?,
        @SerializedName("valorTotalDevido")
        val totalValue: Double?,
    )

    /**
     * bankSlips is a var, so the list can be replaced after parsing; a missing key leaves it null
     * rather than empty.
     */
    data class Data(
        @SerializedName("boletosBancario")
        var bankSlips: List<Boleto>? = null
    )
}
