/*
 * Keeps the state for the my-requests screens: a pending response, the current contract details,
 * and a LiveData that carries a contract deletion as a DataState.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.common.DataState

class MyRequestsLayoutViewModel : ViewModel() {

    var pendingResponse: PendingResponse? = null

    var contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()

    /**
     * Observers attach to the instance held here, so assigning a new MutableLiveData to this var
     * leaves earlier observers on the old one.
     */
    var contractDeleteLiveData: MutableLiveData<DataState<ContractDetailsResponse.Details>> =
        MutableLiveData()
}
