/*
 * Holds shared, mutable state with no logic of its own: one observable LiveData carries contract
 * details, while the other fields are plain nullable properties that start null and are read and
 * written directly by callers, so their changes notify no observer.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse

class DebitLayoutViewModel : ViewModel() {

    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()

    var contractId: String? = null
    var selectedAccount: AccountResponse.Account? = null
    var currentDebitAccount: DebitResponse? = null
    var referenceDate: String? = null
    var useOverdraft: Boolean? = null
    var flagPrintedBoletoActive: Boolean? = null
}
