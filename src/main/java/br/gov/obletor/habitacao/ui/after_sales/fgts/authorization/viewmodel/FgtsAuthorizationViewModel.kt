/*
 * Loads, deletes and creates FGTS authorizations through the repository and publishes each outcome
 * to its own LiveData as a DataState success or error. Each public call subscribes on the io
 * scheduler, delivers on the main thread, and adds its subscription to one shared
 * CompositeDisposable. onCleared clears that container, so callbacks for requests still pending at
 * that point never run.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository
import br.gov.obletor.habitacao.data.common.DataState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FgtsAuthorizationViewModel(private val repository: FgtsRepository) : ViewModel() {

    /**
     * Holds only the first authorization of the loaded list, or null when the list is empty.
     */
    val authorizationLiveData = MutableLiveData<DataState<FgtsAuthorizationResponse.Main?>>()
    val deleteAuthorizationLiveData = MutableLiveData<DataState<Boolean>>()
    val authorizeFgtsLiveData = MutableLiveData<DataState<Boolean>>()
    private val disposables = CompositeDisposable()

    fun getAuthorizationList() {
        disposables.add(repository.getFgtsAuthorizationList(
            FgtsRequest.Query()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
               onAuthorizationListLoaded(response)
            }, { throwable ->
                onAuthorizationListFailed(throwable)
            }))
    }

    /**
     * A null id is passed into the path object as it is.
     */
    fun deleteAuthorization(authorizationId: Int?) {
        disposables.add(repository.deleteAuthorizationFgts(
            FgtsRequest.Path(
                authorizationId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onDeleteAuthorizationSucceeded(response)
            }, { throwable ->
                onDeleteAuthorizationFailed(throwable)
            }))
    }

    /**
     * The request body is built with no arguments, so the repository receives whatever defaults
     * Body() has.
     */
    fun authorizeFgts() {
        disposables.add(repository.authorizeFgts(
            FgtsAuthorizationRequest.Body()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onAuthorizeFgtsSucceeded(response)
            }, { throwable ->
                onAuthorizeFgtsFailed(throwable)
            }))
    }

    /**
     * The response is ignored, and success is reported as true alone. A failure reaches the same
     * LiveData through the error callback.
     */
    private fun onDeleteAuthorizationSucceeded(item: Any?) {
        deleteAuthorizationLiveData.value = DataState.Success(true)
    }

    private fun onDeleteAuthorizationFailed(e: Throwable) {
        deleteAuthorizationLiveData.value = DataState.Error(e)
    }

    private fun onAuthorizationListLoaded(list: List<FgtsAuthorizationResponse.Main>) {
        // For example, a list of three entries publishes the first one, while an empty list
        // publishes Success(null) rather than an error.
        authorizationLiveData.value = DataState.Success(list.firstOrNull())
    }

    private fun onAuthorizationListFailed(e: Throwable) {
        authorizationLiveData.value = DataState.Error(e)
    }

    private fun onAuthorizeFgtsSucceeded(item: Any?) {
        authorizeFgtsLiveData.value = DataState.Success(true)
    }

    private fun onAuthorizeFgtsFailed(e: Throwable) {
        authorizeFgtsLiveData.value = DataState.Error(e)
    }

    override fun onCleared() {
        // Disposes every pending subscription before the superclass cleanup runs.
        disposables.clear()
        super.onCleared()
    }
}
