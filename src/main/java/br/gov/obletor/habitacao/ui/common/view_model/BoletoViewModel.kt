/*
 * Exposes three contract requests to the UI through separate LiveData holders: one
 * duplicate-ticket fetch and two pending-item calls. Each public method builds request objects
 * from its nullable arguments, subscribes to a repository stream and tracks the subscription in
 * one shared CompositeDisposable. Calls are independent: repeated calls start new requests, and
 * the last one to finish sets the value.
 */
package br.gov.obletor.habitacao.ui.common.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Each request runs on Schedulers.io() and is observed on the main thread. That makes setValue valid
 * in the callbacks. Each result is posted as Success or Error to its own LiveData.
 */
class BoletoViewModel(
    private val boletoRepository: BoletoRepository,
    private val pendingRepository: PendingRepository
) : ViewModel() {

    val pendingBoletoLiveData = MutableLiveData<DataState<PendingResponse>>()
    /**
     * Success carries whatever the delete stream emits, typed only as Any.
     */
    val pendingDeleteBoletoLiveData = MutableLiveData<DataState<Any>>()
    val duplicateBoletoLiveData = MutableLiveData<DataState<DuplicateTicketResponse.Data>>()

    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes every tracked subscription, so a request still running when the ViewModel
     * is cleared posts nothing.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * contractNumber goes into CommonRequest.Url as given, null included.
     */
    fun getDuplicateBoleto(contractNumber: String?) {
        val url = CommonRequest.Url(contractNumber)

        boletoRepository.getDuplicateTicket(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { duplicateBoletoLiveData.setValue(DataState.Success(it)) },
                { duplicateBoletoLiveData.setValue(DataState.Error(it)) })
            .also { disposables.add(it) }
    }

    /**
     * Same flow as getDuplicateBoleto, but through pendingRepository and posting to
     * pendingBoletoLiveData.
     */
    fun getPendingBoleto(contractNumber: String?) {
        val url = CommonRequest.Url(contractNumber)

        pendingRepository.getPending(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pendingBoletoLiveData.setValue(DataState.Success(it)) },
                { pendingBoletoLiveData.setValue(DataState.Error(it)) })
            .also { disposables.add(it) }
    }

    fun getPendingDeleteBoleto(
        contractId: String?,
        requestNumber: Int?,
        requestCode: Int?,
        date: String?
    ) {
        // contractId and requestNumber go into the path object and requestCode and date into the
        // query object, all as given, nulls included.
        val path = PendingRequest.Path(contractId, requestNumber)
        val query = PendingRequest.Query(requestCode, date)

        pendingRepository.deletePending(path, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pendingDeleteBoletoLiveData.setValue(DataState.Success(it)) },
                { pendingDeleteBoletoLiveData.setValue(DataState.Error(it)) })
            .also { disposables.add(it) }
    }
}
