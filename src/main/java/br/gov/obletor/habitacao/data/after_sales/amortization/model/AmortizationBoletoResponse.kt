package br.gov.obletor.habitacao.data.after_sales.amortization.model

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoResponse
import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails

import kotlinx.parcelize.Parcelize

import ua.b_2

/**
 * Every field is nullable with a null default, so a value missing from the received data becomes
 * null instead of failing. Amounts and dates stay as strings, and nothing here parses them. The
 * address list reuses the liquidation model's type, so changing that class changes this response
 * too.
 */
@Parcelize
class AmortizationBoletoResponse(
    @b_2("aceite") val aceite: String? = null,
    @b_2("carteira") val carteira: String? = null,
    @b_2("cedente") val cedente: String? = null,
    @b_2("dataDocumento") val dataDocumento: String? = null,
    @b_2("dataProcessamento") val dataProcessamento: String? = null,
    @b_2("especieDocumento") val especieDocumento: String? = null,
    @b_2("localPagamento") val localPagamento: String? = null,
    @b_2("mensagem") val mensagem: String? = null,
    @b_2("mensagemAviso") val mensagemAviso: String? = null,
    @b_2("moeda") val moeda: String? = null,
    @b_2("nomeSacado") val nomeSacado: String? = null,
    @b_2("nossoNumero") val nossoNumero: String? = null,
    @b_2("numeroDocumento") val numeroDocumento: String? = null,
    @b_2("quantidadeOutraMoeda") val quantidadeOutraMoeda: String? = null,
    @b_2("usoDoBanco") val usoDoBanco: String? = null,
    @b_2("unidadeOperacional") val unidadeOperacional: String? = null,
    @b_2("valorDescontosAbatimentos") val valorDescontosAbatimentos: String? = null,
    @b_2("valorDocumento") val valorDocumento: String? = null,
    @b_2("valorMoraMoraMulta") val valorMoraMoraMulta: String? = null,
    @b_2("valoresOutrosAcrecimos") val valoresOutrosAcrecimos: String? = null,
    @b_2("valoresUnitarioOutraMoeda") val valoresUnitarioOutraMoeda: String? = null,
    @b_2("cpfCnpjSacado") val cpfCnpjSacado: String? = null,
    @b_2("codigoCedente") val codigoCedente: String? = null,
    @b_2("codigoBarras") val codigoBarras: String? = null,
    @b_2("valorTotalDivida") val valorTotalDivida: String? = null,
    @b_2("codigoSequencial") val codigoSequencial: String? = null,
    @b_2("codigoAgrupador") val codigoAgrupador: String? = null,
    @b_2("enderecoMutuario") val enderecoMutuario: List<LiquidationBoletoResponse.EnderecoMutuario>? = null
): CommonBoletoDetails()
