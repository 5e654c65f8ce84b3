/*
 * Holds one mutable LiveData of contract details that callers set and observe; it has no value
 * until one is posted.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class ConstructionLayoutViewModel : ViewModel() {
    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
}
