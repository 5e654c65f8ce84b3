/*
 * Holds state shared by the screens of one activity: the request result is a plain field that
 * nobody is notified about, while the contract details are LiveData that can be observed.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse

class DischargedTermLayoutViewModel : ViewModel() {

    var successResponse: DischargedTermResponse.RequestedTerm? = null

    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
}
