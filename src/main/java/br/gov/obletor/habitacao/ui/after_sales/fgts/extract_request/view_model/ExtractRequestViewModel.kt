/*
 * Loads the list of FGTS requests for a contract from the repository and exposes the outcome to
 * the UI as a read-only StateFlow. getRequests starts an RxJava subscription on the io scheduler.
 * Its success or failure callback runs on the main thread and writes a DataState into the private
 * mutable flow. The single stored Disposable ties the subscription to the ViewModel, so it is
 * cancelled on a new call or when the ViewModel is cleared.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * FGTS Extract Request ViewModel
 */
class ExtractRequestViewModel(
    private val repository: FgtsRequestsRepository
) : ViewModel() {

    /**
     * Null means no result has arrived yet. No loading state is emitted, so on a repeated call the
     * previous Success or Error stays visible until the new result replaces it.
     */
    private var _fgtsRequests: MutableStateFlow<DataState<FgtsRequestsResponse.Main>?> =
        MutableStateFlow(null)
    var fgtsRequest: StateFlow<DataState<FgtsRequestsResponse.Main>?> = _fgtsRequests.asStateFlow()

    private var requestsDisposable: Disposable? = null

    fun getRequests(contractId: String?) {
        // Disposing the earlier subscription first keeps a slower, older response from overwriting
        // the result of the latest call.
        requestsDisposable?.dispose()
        requestsDisposable = repository.listRequests(CommonRequest.Url(contractId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRequestsLoaded, ::onRequestsFailed)
    }

    private fun onRequestsLoaded(data: FgtsRequestsResponse.Main) {
        _fgtsRequests.value = DataState.Success(data)
    }

    private fun onRequestsFailed(throwable: Throwable) {
        _fgtsRequests.value = DataState.Error(throwable)
    }

    override fun onCleared() {
        requestsDisposable?.dispose()
        super.onCleared()
    }
}
