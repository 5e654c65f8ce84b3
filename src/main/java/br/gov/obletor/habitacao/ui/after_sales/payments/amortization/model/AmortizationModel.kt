/*
 * Groups the amortization view data: the contract's current debit balance and remaining term, and
 * one simulation result row.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model

import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.common.view.VModel

object AmortizationModel {

    data class Current(
        val debitBalance: Double?,
        val remainingTerm: Int?,
    )

    /**
     * Every field may be null; type falls back to NONE when omitted, and implementing VModel lets
     * rows be passed as the common view model type.
     */
    data class SimulationItem(
        val newDebitBalance: Double?,
        val simulatedAmount: Double?,
        val newTerm: Int?,
        val newInstallment: Double?,
        val oldInstallment: Double?,
        val type: AmortizationType = AmortizationType.NONE,
        val dailyFees: Double?,
        val effectiveAmortization: Double?
    ) :
        VModel
}
