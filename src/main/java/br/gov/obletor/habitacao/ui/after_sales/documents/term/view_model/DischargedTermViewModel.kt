/*
 * Runs four repository calls for the discharged term: fetch, request, export and register an
 * issue. Each call runs on the IO scheduler and sends its result to the main thread, where it is
 * wrapped as DataState Success or Error in that call's own LiveData. All subscriptions share one
 * CompositeDisposable, which is cleared in onCleared. The calls don't depend on each other.
 * Calling one again adds another subscription, and whichever response arrives last sets the value.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermRequest
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class DischargedTermViewModel(
    private val repository: DischargedTermRepository,
) : ViewModel() {

    val termResponseLiveData = MutableLiveData<DataState<DischargedTermResponse.Term>>()

    val requestedTermResponseLiveData =
        MutableLiveData<DataState<DischargedTermResponse.RequestedTerm>>()

    val exportedTermLiveData = MutableLiveData<DataState<ExportDocumentResponse>>()

    /**
     * Only ever holds Success(true) or an Error, because the body of the issue response is thrown
     * away.
     */
    val issueLiveData = MutableLiveData<DataState<Boolean>>()

    private val disposables = CompositeDisposable()

    fun getTerm(url: String?) {

        // Work is moved to IO so the network call stays off the main thread, and results come back
        // on the main thread because LiveData.value may only be set there.
        repository.getTerm(CommonRequest.Url(url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onGetTermSuccess, ::onGetTermError).also { disposables.add(it) }
    }

    fun onGetTermSuccess(response: DischargedTermResponse.Term) {
        termResponseLiveData.value = DataState.Success(data = response)
    }

    fun onGetTermError(error: Throwable) {
        termResponseLiveData.value = DataState.Error(error)
    }

    /**
     * Email, area code and phone are sent as given, with no checking here.
     */
    fun requestDischargedTerm(url: String?, email: String, ddd: String, phone: String) {

        val urlModel = CommonRequest.Url(url)

        val bodyModel = DischargedTermRequest.Body(
            ddd = ddd,
            cellphoneNumber = phone,
            email = email,
        )

        repository.requestDischargedTerm(
            pathParams = urlModel,
            body = bodyModel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRequestDischargedSuccess, ::onRequestDischargedTermError)
            .also { disposables.add(it) }
    }

    private fun onRequestDischargedSuccess(response: DischargedTermResponse.RequestedTerm) {
        requestedTermResponseLiveData.value = DataState.Success(data = response)
    }

    private fun onRequestDischargedTermError(error: Throwable) {
        requestedTermResponseLiveData.value = DataState.Error(error)
    }

    fun exportTerm(url: String?) {
        repository.exportDocument(CommonRequest.Url(url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onExportTermSuccess, ::onExportTermError).also { disposables.add(it) }
    }

    fun onExportTermSuccess(exportDocumentResponse: ExportDocumentResponse) {
        exportedTermLiveData.value = DataState.Success(data = exportDocumentResponse)
    }

    fun onExportTermError(error: Throwable) {
        exportedTermLiveData.value = DataState.Error(error)
    }

    fun registerDocumentIssue(url: String?) {
        repository.registerDischargedTermIssue(CommonRequest.Url(url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRegisterDocumentIssueSuccess, ::onRegisterDocumentIssueError)
            .also { disposables.add(it) }
    }

    /**
     * Any successful emission becomes true, whatever the response contains.
     */
    private fun onRegisterDocumentIssueSuccess(response: Any?) {
        issueLiveData.value = DataState.Success(data = true)
    }

    private fun onRegisterDocumentIssueError(error: Throwable) {
        issueLiveData.value = DataState.Error(exception = error)
    }

    override fun onCleared() {
        // clear disposes every pending subscription, so callbacks that finish late never write to
        // LiveData once this view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
