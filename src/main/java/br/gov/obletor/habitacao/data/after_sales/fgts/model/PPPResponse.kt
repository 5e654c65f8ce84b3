/*
 * Declares data shapes that Gson maps to and from the JSON keys in each @SerializedName, and that
 * @Parcelize lets travel in Android Bundles or Intents. Every property is nullable with a null
 * default, so each class can be built with no arguments and any key absent from the JSON stays
 * null.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object PPPResponse {

    /**
     * Nests proximasPrestacoes as a list of InstallmentNext, which must itself be Parcelable for
     * the generated parcel code to write that list.
     */
    @Parcelize
    data class PartialSimulation(
        @SerializedName("qtdeMesesConcessao") val qtdeMesesConcessao: Int? = null,
        @SerializedName("valorPrestacao") val valorPrestacao: Double? = null,
        @SerializedName("dataSimulacao") val dataSimulacao: String? = null,
        @SerializedName("valorSaldoDevedorPosPausa") val valorSaldoDevedorPosPausa: Double? = null,
        @SerializedName("valorPrestacaoPosPausa") val valorPrestacaoPosPausa: Double? = null,
        @SerializedName("valorDividaTotal") val valorDividaTotal: Double? = null,
        @SerializedName("valorPrestacaoAtual") val valorPrestacaoAtual: Double? = null,
        @SerializedName("prazoFinal") val prazoFinal: Int? = null,
        @SerializedName("proximasPrestacoes") val proximasPrestacoes: List<InstallmentNext>? = null
    ) : Parcelable

    @Parcelize
    data class InstallmentNext(
        @SerializedName("dataVencimentoEncargo") val dataVencimentoEncargo: String? = null,
        @SerializedName("valorEncargoTotal") val valorEncargoTotal: Double? = null,
        @SerializedName("valorPago") val valorPago: Double? = null,
        @SerializedName("valorIncorporado") val valorIncorporado: Double? = null,
    ) : Parcelable

    /**
     * Has the same one-key shape as SolicitPartialPayment, but as distinct data classes the two
     * are never equal, even with the same valor.
     */
    @Parcelize
    data class MakePartialPayment(
        @SerializedName("valor") val valor: Double? = null
    ) : Parcelable

    @Parcelize
    data class SolicitPartialPayment(
        @SerializedName("valor") val valor: Double? = null
    ) : Parcelable
}
