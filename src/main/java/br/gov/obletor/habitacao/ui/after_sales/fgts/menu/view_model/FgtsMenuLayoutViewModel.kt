/*
 * Holds FGTS menu state: a plain, non-observed nullable authorization field, plus observable
 * contract id and contract details.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationResponse

class FgtsMenuLayoutViewModel : ViewModel() {

    var fgtsAuthorization: FgtsAuthorizationResponse.Main? = null
    val contractId = MutableLiveData<String>()
    val contract = MutableLiveData<ContractDetailsResponse.Details>()

    /**
     * Assigns value directly, so it must be called on the main thread; null is stored unchanged.
     */
    fun setContractId(text: String?) {
        contractId.value = text
    }
}
