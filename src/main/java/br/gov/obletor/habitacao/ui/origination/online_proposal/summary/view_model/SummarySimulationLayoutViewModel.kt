/*
 * Keeps the simulation section's four values as nullable strings, where null means not set.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model

import androidx.lifecycle.ViewModel

class SummarySimulationLayoutViewModel : ViewModel() {

    var downAmount: String? = null
    var term: String? = null
    var installment: String? = null
    var amortization: String? = null

    /**
     * Sets all four values back to null together.
     */
    fun clearFields() {
        downAmount = null
        term = null
        installment = null
        amortization = null
    }
}
