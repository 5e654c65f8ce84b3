/*
 * Keeps a contract's details in a LiveData created empty at construction, plus an optional new due
 * date string.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class CancelationLayoutViewModel: ViewModel() {
    lateinit var contractLiveData: MutableLiveData<ContractDetailsResponse.Details>
    var newDueDate: String?= null

    init {
        contractLiveData = MutableLiveData()
    }
}
