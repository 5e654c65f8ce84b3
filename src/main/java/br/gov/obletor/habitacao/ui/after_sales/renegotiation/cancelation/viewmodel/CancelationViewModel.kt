/*
 * Loads or deletes a contract's negotiation through NegotiationRepository and publishes each
 * outcome as a DataState on LiveData for observers. Each request wraps the contract id in a
 * CommonRequest.Url, runs the repository call on the IO scheduler and delivers the result on the
 * Android main thread. The subscription is added to one CompositeDisposable, which is cleared when
 * the ViewModel is cleared. Get results go to negotiationData, while delete results go to
 * cancelPartialData.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.negotiation.model.CancelPartialBreakResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.NegotiationResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CancelationViewModel(private val negotiationRepository: NegotiationRepository): ViewModel() {

    var negotiationData: MutableLiveData<DataState<NegotiationResponse>> =  MutableLiveData()
    var cancelPartialData: MutableLiveData<DataState<CancelPartialBreakResponse>> = MutableLiveData()

    private val disposables = CompositeDisposable()

    /**
     * Deleting posts its result to cancelPartialData, not negotiationData. No loading state is
     * posted first, so observers see only the final Success or Error.
     */
    fun deleteNegotiation(contractId: String?){
        val request = CommonRequest.Url(contractId)
        negotiationRepository.deleteNegotiation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCancelPartialSuccess, ::onCancelPartialError)
            .also { disposables.add(it) }
    }

    fun getNegotiation(contractId: String?){
        val request = CommonRequest.Url(contractId)
        negotiationRepository.getNegotiation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onGetNegotiationSuccess, ::onGetNegotiationError)
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        // clear() disposes pending requests so no callback writes LiveData after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    private fun onGetNegotiationSuccess(response: NegotiationResponse){
        // Assigning value directly, rather than postValue, relies on observeOn(mainThread) in the
        // chain above.
        negotiationData.value = DataState.Success(response)
    }

    private fun onGetNegotiationError(e: Throwable){
        negotiationData.value = DataState.Error(e)
    }
    private fun onCancelPartialSuccess(response: CancelPartialBreakResponse){
        cancelPartialData.value = DataState.Success(response)
    }

    private fun onCancelPartialError(e: Throwable){
        cancelPartialData.value = DataState.Error(e)
    }
}
