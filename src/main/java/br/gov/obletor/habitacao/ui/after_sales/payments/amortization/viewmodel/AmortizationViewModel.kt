/*
 * Asks the repository for an amortization simulation and publishes the outcome on LiveData as a
 * DataState. simulateAmortization turns the type into a numeric code, builds the URL and body,
 * runs the request on the io scheduler and delivers the result on the main thread. There, success
 * and failure set Success or Error directly. Each subscription is kept in a CompositeDisposable,
 * which is cleared when the view model is cleared.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AmortizationViewModel @Inject constructor(
        private val amortizationRepository: AmortizationRepository
    ) : ViewModel() {


    val amortizationSimulationLiveData = MutableLiveData<DataState<AmortizationSimulationResponse>>()

    private val disposables = CompositeDisposable()

    /**
     * Every call adds an independent subscription. If calls overlap, each one sets the LiveData,
     * and whichever response arrives last stays.
     */
    fun simulateAmortization(contractId: String?, amount: Double?, type: AmortizationType) {
        // The codes sent in the body are NONE→0, TERM→1 and INSTALLMENT→2.
        val amortizationType = when (type) {
            AmortizationType.NONE -> 0
            AmortizationType.TERM -> 1
            AmortizationType.INSTALLMENT -> 2
        }
        val url = CommonRequest.Url(contractId)
        val body = AmortizationRequest.Body(amount, amortizationType)
        // observeOn(mainThread) is needed because assigning LiveData.value is only allowed on the
        // main thread.
        disposables.add(amortizationRepository.simulate(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onSimulationSuccess(response) },
                        { ex -> onSimulationFailure(ex) }
                ))
    }

    private fun onSimulationSuccess(response: AmortizationSimulationResponse) {
        amortizationSimulationLiveData.value =
                DataState.Success(response)
    }

    private fun onSimulationFailure(e: Throwable) {
        amortizationSimulationLiveData.value =
                DataState.Error(e)
    }

    override fun onCleared() {
        // This disposes requests still in flight, so no callback sets LiveData after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

}
