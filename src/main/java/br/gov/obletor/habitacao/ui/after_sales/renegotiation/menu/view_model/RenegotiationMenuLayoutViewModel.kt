/*
 * Keeps the renegotiation menu's contract details in observable LiveData that survives
 * configuration changes with the ViewModel.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class RenegotiationMenuLayoutViewModel : ViewModel() {
    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
}
