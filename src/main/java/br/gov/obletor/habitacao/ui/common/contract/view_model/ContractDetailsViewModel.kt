/*
 * Loads one contract's details from the repository on an IO thread and publishes the outcome on
 * the main thread as a DataState in contractLiveData. Each getContractDetails call starts its own
 * subscription, which is added to a shared CompositeDisposable. onCleared clears that container,
 * so pending requests stop delivering. Nothing is emitted until the first call.
 */
package br.gov.obletor.habitacao.ui.common.contract.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository
import br.gov.obletor.habitacao.data.common.DataState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ContractDetailsViewModel(private val repository: ContractRepository) : ViewModel() {

    /**
     * Holds either Success, whose details may be null, or Error; no loading state is ever set
     * here.
     */
    val contractLiveData: MutableLiveData<DataState<ContractDetailsResponse.Details?>> = MutableLiveData()

    private val disposables = CompositeDisposable()

    /**
     * A null contractId is sent as an empty string through orEmpty. A new call does not cancel
     * earlier ones, so the request that finishes last decides the value.
     */
    fun getContractDetails(contractId: String?, allowErrorInPayload: Boolean = false) {
        repository.getDetails(ContractRequest.Path(contractId = contractId.orEmpty()), allowErrorInPayload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onContractDetailsSuccess, ::onContractDetailsError)
            .let(disposables::add)
    }

    private fun onContractDetailsSuccess(details: ContractDetailsResponse.Details?) {
        contractLiveData.value = DataState.Success(details)
    }

    private fun onContractDetailsError(error: Throwable) {
        contractLiveData.value = DataState.Error(exception = error)
    }

    override fun onCleared() {
        // Disposes every subscription still held, so no callback writes to the LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
