package br.gov.obletor.habitacao.data.after_sales.boleto.model

import ua.b_2

object DuplicateTicketResponse {

    /**
     * Text and id fields default to null, but the six amount fields have no default and must
     * always be passed, even as null. Unlike BoletoListResponse.Main, this type is not Parcelable.
     */
    data class Boleto(
        @b_2("enderecoMutuario")
        val clientAddress: String? = null,
        @b_2("emitente")
        val issuer: String? = null,
        @b_2("unidadeOperacional")
        val operationalUnit: String? = null,
        @b_2("codigoCedente")
        val codeCedente: Int? = null,
        @b_2("digitoCodigoCedente")
        val codeCedenteDigit: Int? = null,
        @b_2("numeroNCPD")
        val ncpdNumber: Int? = null,
        @b_2("nossoNumero")
        val ourNumber: Long? = null,
        @b_2("dataVencimento")
        val dueDate: String? = null,
        @b_2("dataValidade")
        val expirationDate: String? = null,
        @b_2("dataGeracaoOriginal")
        val originalGenerationDate: String? = null,
        @b_2("tipoOperacao")
        val operationType: String? = null,
        @b_2("linhaDigitavel")
        val barCodeLine: String? = null,
        @b_2("codigoBarras")
        val barCode: String? = null,
        @b_2("solicitante")
        val requester: String? = null,
        @b_2("valorDocumento")
        val documentValue: Double?,
        @b_2("valorDescontosAbatimento")
        val discountsAndAllowancesValue: Double?,
        @b_2("valorMoraMulta")
        val interestAndFineValue: Double?,
        @b_2("valorOutrasDeducoes")
        val otherDeductionsValue: Double?,
        @b_2("valorOutrosAcrescimos")
        val otherAdditionsValue: Double?,
        @b_2("valorTotalDevido")
        val totalValue: Double?,
    )

    /**
     * bankSlips is a var, so the list can be replaced after creation. It is null, not empty, when
     * absent.
     */
    data class Data(
        @b_2("boletosBancario")
        var bankSlips: List<Boleto>? = null
    )
}
