package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

object PPPResponse {

    /**
     * Every field defaults to null, so a response missing any key still builds; callers must
     * handle null amounts and a null proximasPrestacoes list.
     */
    @Parcelize
    data class PartialSimulation(
        @b_2("qtdeMesesConcessao") val qtdeMesesConcessao: Int? = null,
        @b_2("valorPrestacao") val valorPrestacao: Double? = null,
        @b_2("dataSimulacao") val dataSimulacao: String? = null,
        @b_2("valorSaldoDevedorPosPausa") val valorSaldoDevedorPosPausa: Double? = null,
        @b_2("valorPrestacaoPosPausa") val valorPrestacaoPosPausa: Double? = null,
        @b_2("valorDividaTotal") val valorDividaTotal: Double? = null,
        @b_2("valorPrestacaoAtual") val valorPrestacaoAtual: Double? = null,
        @b_2("prazoFinal") val prazoFinal: Int? = null,
        @b_2("proximasPrestacoes") val proximasPrestacoes: List<InstallmentNext>? = null
    ) : Parcelable

    /**
     * The due date stays a raw String; nothing here parses or checks its format.
     */
    @Parcelize
    data class InstallmentNext(
        @b_2("dataVencimentoEncargo") val dataVencimentoEncargo: String? = null,
        @b_2("valorEncargoTotal") val valorEncargoTotal: Double? = null,
        @b_2("valorPago") val valorPago: Double? = null,
        @b_2("valorIncorporado") val valorIncorporado: Double? = null,
    ) : Parcelable

    /**
     * Same single-field shape as SolicitPartialPayment, but the two types are not interchangeable.
     */
    @Parcelize
    data class MakePartialPayment(
        @b_2("valor") val valor: Double? = null
    ) : Parcelable

    @Parcelize
    data class SolicitPartialPayment(
        @b_2("valor") val valor: Double? = null
    ) : Parcelable
}
