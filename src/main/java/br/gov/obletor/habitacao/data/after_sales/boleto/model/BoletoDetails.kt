package br.gov.obletor.habitacao.data.after_sales.boleto.model

import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Dados de um boleto bancário, lidos do JSON e passados entre telas via Parcel.
 */
@Parcelize
data class BoletoDetails(
    @SerializedName("aceite") val aceite: String? = null,
    @SerializedName("carteira") val carteira: String? = null,
    @SerializedName("cedente") val cedente: String? = null,
    @SerializedName("dataDocumento") val dataDocumento: String? = null,
    @SerializedName("enderecoSacado") val enderecoSacado: BoletoAddressDetails? = null,
    @SerializedName("especieDocumento") val especieDocumento: String? = null,
    @SerializedName("mensagens") val mensagens: List<String>? = null,
    @SerializedName("localPagamento") val localPagamento: String? = null,
    @SerializedName("moeda") val moeda: String? = null,
    @SerializedName("nomeSacado") val nomeSacado: String? = null,
    @SerializedName("nossoNumero") val nossoNumero: String? = null,
    @SerializedName("numeroDocumento") val numeroDocumento: String? = null,
    @SerializedName("unidadeOperacional") val unidadeOperacional: String? = null,
    @SerializedName("valorDescontosAbatimentos") val valorDescontosAbatimentos: String? = null,
    @SerializedName("valorDocumento") val valorDocumento: String? = null,
    @SerializedName("valorMoraMoraMulta") val valorMoraMoraMulta: String? = null,
    @SerializedName("valorOutrasDeducoes") val valorOutrasDeducoes: String? = null,
    @SerializedName("valorOutrosAcrescimos") val valorOutrosAcrescimos: String? = null,
    @SerializedName("cpfCnpjSacado") val cpfCnpjSacado: String? = null,
    @SerializedName("codigoCedente") val codigoCedente: String? = null,
    @SerializedName("codigoBarras") val codigoBarras: String? = null
) : CommonBoletoDetails()
