/*
 * Fetches the contract list for the logged-in user and exposes the result as a DataState through
 * contractsLiveData. The request runs on an IO thread and its result is delivered on the main
 * thread. Each subscription goes into a CompositeDisposable that onCleared clears. Call
 * getContracts to trigger a load; the LiveData stays empty until then.
 */
package br.gov.obletor.habitacao.ui.common.contract.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.domain.facade.UserFacade
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ContractListViewModel(private val repository: ContractRepository) : ViewModel() {

    /**
     * Private backing field; contractsLiveData returns this same instance on every access.
     */
    private val contracts: MutableLiveData<DataState<List<Contract>>> = MutableLiveData()
    private val disposables: CompositeDisposable = CompositeDisposable()
    val contractsLiveData: MutableLiveData<DataState<List<Contract>>>
        get() = contracts

    fun getContracts() {
        // Read from the UserFacade singleton at call time. When there is no user model or no
        // login, an empty string is sent as the user.
        val login: String = UserFacade.instance.userModel?.login.orEmpty()
        disposables.add(repository.list(ContractRequest.Path(user = login))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onContractsSuccess, ::onContractsError))
    }

    private fun onContractsSuccess(response: ContractResponse.Response) {
        // A null data or list becomes an empty list, so Success never carries null; for example, a
        // response with data = null yields Success(emptyList()).
        val list: List<Contract> = response.data?.list.orEmpty()
        contracts.value = DataState.Success(list)
    }

    private fun onContractsError(error: Throwable) {
        contracts.value = DataState.Error(exception = error)
    }

    override fun onCleared() {
        // Stops in-flight list requests so their callbacks no longer update contracts.
        disposables.clear()
        super.onCleared()
    }

}
