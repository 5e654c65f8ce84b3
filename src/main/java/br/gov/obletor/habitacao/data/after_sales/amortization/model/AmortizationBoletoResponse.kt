/*
 * Holds the boleto data for an amortization, filled by Gson from the JSON keys named in each
 * SerializedName and made parcelable by Parcelize so it can travel between Android components.
 * Every field defaults to null, so a key missing from the JSON leaves its field null. All fields
 * except the address list are Strings, including amounts and dates, and nothing here parses them.
 * The borrower address list reuses the nested EnderecoMutuario type from the liquidation response,
 * so changing that type changes the shape of both models.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.model

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoResponse
import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so no equals or toString is generated here. Parcelize writes the
 * primary-constructor properties and only accepts a Parcelable class, which here has to come
 * through CommonBoletoDetails.
 */
@Parcelize
class AmortizationBoletoResponse(
    @SerializedName("aceite") val aceite: String? = null,
    @SerializedName("carteira") val carteira: String? = null,
    @SerializedName("cedente") val cedente: String? = null,
    @SerializedName("dataDocumento") val dataDocumento: String? = null,
    @SerializedName("dataProcessamento") val dataProcessamento: String? = null,
    @SerializedName("especieDocumento") val especieDocumento: String? = null,
    @SerializedName("localPagamento") val localPagamento: String? = null,
    @SerializedName("mensagem") val mensagem: String? = null,
    @SerializedName("mensagemAviso") val mensagemAviso: String? = null,
    @SerializedName("moeda") val moeda: String? = null,
    @SerializedName("nomeSacado") val nomeSacado: String? = null,
    @SerializedName("nossoNumero") val nossoNumero: String? = null,
    @SerializedName("numeroDocumento") val numeroDocumento: String? = null,
    @SerializedName("quantidadeOutraMoeda") val quantidadeOutraMoeda: String? = null,
    @SerializedName("usoDoBanco") val usoDoBanco: String? = null,
    @SerializedName("unidadeOperacional") val unidadeOperacional: String? = null,
    @SerializedName("valorDescontosAbatimentos") val valorDescontosAbatimentos: String? = null,
    @SerializedName("valorDocumento") val valorDocumento: String? = null,
    @SerializedName("valorMoraMoraMulta") val valorMoraMoraMulta: String? = null,
    @SerializedName("valoresOutrosAcrecimos") val valoresOutrosAcrecimos: String? = null,
    @SerializedName("valoresUnitarioOutraMoeda") val valoresUnitarioOutraMoeda: String? = null,
    @SerializedName("cpfCnpjSacado") val cpfCnpjSacado: String? = null,
    @SerializedName("codigoCedente") val codigoCedente: String? = null,
    @SerializedName("codigoBarras") val codigoBarras: String? = null,
    @SerializedName("valorTotalDivida") val valorTotalDivida: String? = null,
    @SerializedName("codigoSequencial") val codigoSequencial: String? = null,
    @SerializedName("codigoAgrupador") val codigoAgrupador: String? = null,
    @SerializedName("enderecoMutuario") val enderecoMutuario: List<LiquidationBoletoResponse.EnderecoMutuario>? = null
): CommonBoletoDetails()
