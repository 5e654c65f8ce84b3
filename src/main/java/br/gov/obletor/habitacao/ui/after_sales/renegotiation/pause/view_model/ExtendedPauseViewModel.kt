/*
 * Runs the three pause requests for a contract: eligibility, simulation and putting the pause into
 * effect. Each public method builds the request from the contract id, plus the month count for the
 * last two, runs it on the io scheduler and delivers the result on the main thread. The result is
 * then wrapped in DataState.Success or DataState.Error and set on that call's LiveData. No loading
 * state is emitted, and calling a method again adds another subscription whose result lands in
 * whatever order it completes. Every subscription goes into disposables and is cleared in
 * onCleared.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.PauseRequest
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.SimulatePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ExtendedPauseViewModel(private val repository: NegotiationRepository) : ViewModel() {

    val eligibilityPauseLiveData = MutableLiveData<DataState<EligibilityPauseResponse?>>()

    val simulatePauseLiveData = MutableLiveData<DataState<SimulatePauseResponse.Main?>>()

    val effectivePauseLiveData = MutableLiveData<DataState<EffectivePauseResponse?>>()

    private val disposables = CompositeDisposable()

    /**
     * The contract id goes into CommonRequest.Url. A null id is passed through unchanged.
     */
    fun getEligibilityPause(contractId: String?) {
        // observeOn(mainThread) is required because the callbacks call setValue, which only works
        // on the main thread.
        repository.getEligibilityPause(CommonRequest.Url(contractId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onEligibilityPauseSuccess(it) },
                { onEligibilityPauseError(it) }
            ).let { disposables.add(it) }
    }

    /**
     * monthsQty goes in the request body and contractId in the URL; a null month count is passed
     * on as it is.
     */
    fun getSimulationPause(contractId: String?, monthsQty: Int?) {
        repository.getSimulationPause(
            CommonRequest.Url(contractId),
            PauseRequest.Body(monthsQty)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSimulationPauseSuccess(it) },
                { onSimulationPauseError(it) }
            ).let { disposables.add(it) }
    }

    /**
     * Same request shape as the simulation, but this call applies the pause; the success screen
     * waits on its result.
     */
    fun postEffectivePause(contractId: String?, monthsQty: Int?) {
        repository.postEffectivePause(
            CommonRequest.Url(contractId),
            PauseRequest.Body(monthsQty)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onEffectivePauseSuccess(it) },
                { onEffectivePauseError(it) }
            ).let { disposables.add(it) }
    }

    /**
     * A null response body still counts as a success, so observers must handle a Success holding
     * null.
     */
    private fun onEligibilityPauseSuccess(result: EligibilityPauseResponse?) {
        eligibilityPauseLiveData.setValue(DataState.Success(result))
    }

    private fun onEligibilityPauseError(error: Throwable) {
        eligibilityPauseLiveData.setValue(DataState.Error(error))
    }

    private fun onSimulationPauseSuccess(result: SimulatePauseResponse.Main?) {
        simulatePauseLiveData.setValue(DataState.Success(result))
    }

    private fun onSimulationPauseError(error: Throwable) {
        simulatePauseLiveData.setValue(DataState.Error(error))
    }

    private fun onEffectivePauseSuccess(result: EffectivePauseResponse?) {
        effectivePauseLiveData.setValue(DataState.Success(result))
    }

    private fun onEffectivePauseError(error: Throwable) {
        effectivePauseLiveData.setValue(DataState.Error(error))
    }

    /**
     * Clearing disposes any request still running, so its callbacks never set LiveData on a
     * finished ViewModel.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
