/*
 * Holds one contract's details for the payment-agreement screens, both as observable LiveData and
 * as a plain nullable field that nothing here keeps in sync.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse

class LayoutPaymentAgreementViewModel : ViewModel() {
    var contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
    var contract: ContractDetailsResponse.Details? = null
}
