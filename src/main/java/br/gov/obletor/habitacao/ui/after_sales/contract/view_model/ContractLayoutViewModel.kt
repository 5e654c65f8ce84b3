/*
 * Turns contracts into list-item models for a contract list layout and keeps both those models and
 * the raw contracts in two separate LiveData that observers read through the getters. create and
 * setListContracts are independent, so neither one updates the other.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.VModel

class ContractLayoutViewModel() : ViewModel() {

    private val layout =  MutableLiveData<List<VModel>>()
    private val contractList = MutableLiveData<List<Contract>>()

    fun getLayout(): MutableLiveData<List<VModel>> {
        return layout
    }

    fun create(contracts: List<Contract>) {
        val listLayout: MutableList<VModel> = mutableListOf()

        // Builds one item per contract, in input order, from its id and address. A null id is
        // passed as an empty string, and an empty input posts an empty list.
        contracts.forEach { contract ->
            HomeModel.ListContractsModel(
                    contract.id.orEmpty(),
                    contract.addressText
            ).also {
                listLayout.add(it)
            }
        }

        layout.setValue(listLayout)
    }

    fun setListContracts(list: List<Contract>) {
        contractList.setValue(list)
    }

    fun getContractList(): MutableLiveData<List<Contract>> {
        return contractList
    }

}
