/*
 * Holds nullable contract details in a mutable LiveData, so screens holding this view model can
 * post and observe them.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class ServicesLayoutViewModel : ViewModel() {

    var contractLiveData: MutableLiveData<ContractDetailsResponse.Details?> = MutableLiveData()

}
