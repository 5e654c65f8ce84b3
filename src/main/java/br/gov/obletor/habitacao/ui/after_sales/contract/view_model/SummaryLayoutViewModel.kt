/*
 * Keeps the contract details for a summary layout in one LiveData, set through setContractDetails,
 * which also accepts null to clear it.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class SummaryLayoutViewModel : ViewModel() {

    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()

    fun setContractDetails(details: ContractDetailsResponse.Details?) {
        // setValue must run on the main thread.
        contractLiveData.setValue(details)
    }
}
