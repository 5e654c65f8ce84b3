package br.gov.obletor.habitacao.data.after_sales.amortization.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Result of POST amortizacao/{id}/simular-amortizacao. Has a no-argument constructor: a 204
 * answer is turned into an empty instance.
 */
@Parcelize
data class AmortizationSimulationResponse(
    @SerializedName("valor") val amount: Double? = null,
    @SerializedName("novoSaldoDevedor") val newDebitBalance: Double? = null,
    @SerializedName("novoPrazo") val newTerm: Int? = null,
    @SerializedName("novaPrestacao") val newInstallment: Double? = null,
    @SerializedName("encargoComRelacionamento") val chargeWithRelationship: Double? = null,
    @SerializedName("valorJurosDiarios") val dailyFeesAmount: Double? = null,
    @SerializedName("amortizacaoEfetiva") val effectiveAmortization: Double? = null,
    @SerializedName("valorDevolucaoSubsidio") val subsidyReturnAmount: Double? = null
) : Parcelable
