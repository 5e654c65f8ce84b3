/*
 * Activity-scoped holder for the documents screen, filled by DocumentsActivity in onCreate with
 * the contract LiveData, the reference year text and a nullable discharge-term flag.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class DocumentsLayoutViewModel : ViewModel() {
    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
    var referenceYear: String? = null
    var openDischargedTermScreen: Boolean? = null
}
