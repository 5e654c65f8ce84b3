/*
 * Holds state for the FGTS flow as plain mutable fields with no logic of their own. Screens that
 * share one instance pass data by writing and reading these fields directly. Only contractLiveData
 * can be observed for changes.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDataResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDeclaration
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType

class FgtsLayoutViewModel : ViewModel() {
    var contractLiveData: MutableLiveData<ContractDetailsResponse.Details> = MutableLiveData()
    var fgtsDataResponse: List<FgtsDataResponse.Worker>? = null
    var declaration: FgtsDeclaration? = null
    var neededAmount = 0.0
    var totalAmount = 0.0
    var selectedAccounts: List<FgtsRequest.RequestAccounts> = listOf()
    /**
     * Unlike the two amounts above it, this one is nullable, so a value that was never set stays
     * distinct from 0.0.
     */
    var pppOverdueInstallmentsAmount: Double? = null
    var amortizationType: AmortizationType? = null
    var protocol = ""
    var currentFgtsOperation: FgtsOperation? = null
    var eligibilityPisNumber = ""
}
