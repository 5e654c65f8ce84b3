package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

@Parcelize
data class InsurerItem(
    @b_2("codigo")
    val code: String? = null,
    @b_2("nome")
    val name: String? = null,
    @b_2("valorPrimeiraPrestacao")
    val firstPaymentValue: String? = null,
    @b_2("valorUltimaPrestacao")
    val lastPaymentValue: String? = null,
    @b_2("coberturas")
    val coverages: SimulationResponse.Coverages? = null,
    @b_2("prestacoes")
    val installments: SimulationResponse.Installments? = null,
    @b_2("percentualCesh")
    val housingInsuranceEffectiveCostPercent: String? = null,
    @b_2("cet")
    val totalEffectiveCost: SimulationResponse.TotalEffectiveCost? = null
) : Parcelable {

    /**
     * Null when installments or its list is missing or the list is empty. Every getter below then
     * returns null.
     */
    private fun getFirstInstallment(): SimulationResponse.InstallmentItem? {
        return this.installments?.list?.firstOrNull()
    }

    /**
     * Amounts come from the first installment only, not a sum over the list.
     */
    fun getInterestAmount() = getFirstInstallment()?.interestAmount
    fun getInterestFee() = getFirstInstallment()?.administrativeTaxAmount
    fun getAmortizationAmount() = getFirstInstallment()?.amortizationAmount

    /**
     * Also null when the first installment has no insurance with code "1".
     */
    fun getMipInsuranceAmount(): String? {
        return getFirstInstallment()?.getInsurance(
            "1"
        )?.amount
    }

    /**
     * Also null when the first installment has no insurance with code "2".
     */
    fun getDfiInsuranceAmount(): String? {
        return getFirstInstallment()?.getInsurance(
            "2"
        )?.amount
    }

}
