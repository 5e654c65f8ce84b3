/*
 * Holds a contract's details for an extract screen in one public LiveData that callers both set
 * and observe. It loads nothing itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class ExtractLayoutViewModel : ViewModel() {

    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
}
