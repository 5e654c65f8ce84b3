/*
 * Gson model of an FGTS installment-payment simulation: Main holds the FGTS percentage used, the
 * overdue and FGTS installment counts, and two lists that share the Installment shape, one under
 * "prestacoesFgts" and one under "prestacoesFuturas".
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response of POST pagar-prestacao-fgts/{id}/simulacao. Main has a no-argument constructor: a
 * 204 answer is turned into an empty Main.
 */
object PPPSimulationResponse {

    /**
     * A data class, so two parsed results with equal fields, lists included, compare equal.
     */
    @Parcelize
    data class Main(
        @SerializedName("percentualFgtsUtilizado") val fgtsPercentUsed: Double? = null,
        @SerializedName("quantidadePrestacoesEmAtraso") val overdueInstallments: Int? = null,
        @SerializedName("quantidadePrestacoesFgts") val fgtsInstallments: Int? = null,
        @SerializedName("prestacoesFgts") val fgtsToUseList: List<Installment>? = null,
        @SerializedName("prestacoesFuturas") val futureInstallmentsList: List<Installment>? = null
    ) : Parcelable

    /**
     * The due date stays a raw string beside two amounts; any of the three may be missing.
     */
    @Parcelize
    data class Installment(
        @SerializedName("dataVencimento") val dueDate: String? = null,
        @SerializedName("valorEncargoPagar") val chargeAmountToPay: Double? = null,
        @SerializedName("valorPrestacaoRecursosProprios") val installmentOwnResources: Double? = null
    ) : Parcelable
}
