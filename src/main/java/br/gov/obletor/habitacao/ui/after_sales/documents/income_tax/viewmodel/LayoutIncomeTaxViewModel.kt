/*
 * Holds contract details for an income-tax layout in a ViewModel, so they survive configuration
 * changes. A plain nullable field and a LiveData store them separately.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class LayoutIncomeTaxViewModel : ViewModel() {
    var contract: ContractDetailsResponse.Details? = null
    var contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
}
