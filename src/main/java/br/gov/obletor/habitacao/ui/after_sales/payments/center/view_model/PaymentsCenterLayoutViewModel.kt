/*
 * Keeps the user's contract list in LiveData and turns it into list items for the payments center
 * layout, one item per contract with its id and address.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.VModel

class PaymentsCenterLayoutViewModel : ViewModel() {

    val contractListLiveData = MutableLiveData<List<Contract>?>()

    /**
     * Reads the current value at call time, so it returns an empty list before any contracts are
     * set or after null was set; a contract with no id gets an empty id.
     */
    fun initializeContractListLayout(): List<VModel> {
        return ArrayList<VModel>().also { listVModel ->
            contractListLiveData.value?.forEach {
                listVModel.add(
                    HomeModel.ListContractsModel(
                        contractId = it.id.orEmpty(),
                        address = it.addressText
                    )
                )
            }
        }
    }

    fun setContracts(contracts: List<Contract>?) {
        // Stores a shallow copy, so later changes to the caller's list do not reach the stored
        // value.
        contractListLiveData.value = contracts?.let { ArrayList(it) }
    }
}
