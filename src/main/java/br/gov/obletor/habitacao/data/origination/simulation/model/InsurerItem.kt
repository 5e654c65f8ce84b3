/*
 * Holds one insurer's simulation offer parsed by Gson and derives per-installment amounts from the
 * first installment in its list.
 */
package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class InsurerItem(
    @SerializedName("codigo")
    val code: String? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("valorPrimeiraPrestacao")
    val firstPaymentValue: String? = null,
    @SerializedName("valorUltimaPrestacao")
    val lastPaymentValue: String? = null,
    @SerializedName("coberturas")
    val coverages: SimulationResponse.Coverages? = null,
    @SerializedName("prestacoes")
    val installments: SimulationResponse.Installments? = null,
    @SerializedName("percentualCesh")
    val housingInsuranceEffectiveCostPercent: String? = null,
    @SerializedName("cet")
    val totalEffectiveCost: SimulationResponse.TotalEffectiveCost? = null
) : Parcelable {

    /**
     * Null when installments or its list is null, or when the list is empty; every derived
     * property below then yields null.
     */
    private fun getFirstInstallment(): SimulationResponse.InstallmentItem? {
        return this.installments?.list?.firstOrNull()
    }

    /**
     * These getters have no backing field, so they are recomputed on each access, and Parcelize
     * does not write them because it parcels only constructor properties.
     */
    val interestAmount get() = getFirstInstallment()?.interestAmount
    val interestFee get() = getFirstInstallment()?.administrativeTaxAmount
    val amortizationAmount get() = getFirstInstallment()?.amortizationAmount

    /**
     * Reads the amount of the first installment's insurance looked up by code "1"; the next
     * property does the same with "2".
     */
    val mipInsuranceAmount: String? get() {
        return getFirstInstallment()?.getInsurance(
            "1"
        )?.amount
    }

    val dfiInsuranceAmount: String? get() {
        return getFirstInstallment()?.getInsurance(
            "2"
        )?.amount
    }

}
