package br.gov.obletor.habitacao.data.after_sales.boleto.model

import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Dados de um boleto bancário, lidos do JSON e passados entre telas via Parcel.
 */
@Parcelize
data class BoletoDetails(
    @b_2("aceite") val aceite: String? = null,
    @b_2("carteira") val carteira: String? = null,
    @b_2("cedente") val cedente: String? = null,
    @b_2("dataDocumento") val dataDocumento: String? = null,
    @b_2("enderecoSacado") val enderecoSacado: BoletoAddressDetails? = null,
    @b_2("especieDocumento") val especieDocumento: String? = null,
    @b_2("mensagens") val mensagens: List<String>? = null,
    @b_2("localPagamento") val localPagamento: String? = null,
    @b_2("moeda") val moeda: String? = null,
    @b_2("nomeSacado") val nomeSacado: String? = null,
    @b_2("nossoNumero") val nossoNumero: String? = null,
    @b_2("numeroDocumento") val numeroDocumento: String? = null,
    @b_2("unidadeOperacional") val unidadeOperacional: String? = null,
    @b_2("valorDescontosAbatimentos") val valorDescontosAbatimentos: String? = null,
    @b_2("valorDocumento") val valorDocumento: String? = null,
    @b_2("valorMoraMoraMulta") val valorMoraMoraMulta: String? = null,
    @b_2("valorOutrasDeducoes") val valorOutrasDeducoes: String? = null,
    @b_2("valorOutrosAcrescimos") val valorOutrosAcrescimos: String? = null,
    @b_2("cpfCnpjSacado") val cpfCnpjSacado: String? = null,
    @b_2("codigoCedente") val codigoCedente: String? = null,
    @b_2("codigoBarras") val codigoBarras: String? = null
) : CommonBoletoDetails()
