/*
 * Fetches a duplicate boleto for a contract and publishes the outcome as a DataState on LiveData.
 * getDuplicateTicket wraps the id in a request and runs the repository call on the I/O scheduler.
 * Success or failure is routed to a handler that posts Success or Error. Each subscription is
 * collected so that onCleared can dispose of any still in flight.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PaymentAgreementViewModel(
    private val repository: BoletoRepository
) : ViewModel() {

    val getDuplicateTicketLiveData = MutableLiveData<DataState<DuplicateTicketResponse.Data>>()

    private val disposables = CompositeDisposable()

    fun getDuplicateTicket(contractId: String?) {
        // A null contractId is passed into the request as it is, with no check here.
        val request = CommonRequest.Url(contractId)
        // Work on the I/O scheduler, deliver results on the main thread
        disposables.add(repository.getDuplicateTicket(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleDuplicateTicketSuccess(it) },
                { handleDuplicateTicketError(it) }
            ))
    }

    private fun handleDuplicateTicketSuccess(result: DuplicateTicketResponse.Data) {
        // postValue hands the state to observers on the main thread; if several values are posted
        // before delivery, only the latest reaches them.
        getDuplicateTicketLiveData.postValue(DataState.Success(result))
    }

    private fun handleDuplicateTicketError(error: Throwable) {
        getDuplicateTicketLiveData.postValue(DataState.Error(error))
    }

    override fun onCleared() {
        // Clearing disposes pending requests, so a late response is not posted after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }
}
