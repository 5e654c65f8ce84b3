/*
 * Runs three incorporation requests on the repository: the eligibility check, the simulation and
 * the final incorporation. Each request runs on the IO scheduler and delivers its result on the
 * main thread. Each outcome goes into that request's own LiveData as DataState.Success or
 * DataState.Error; no loading state is posted here. Every subscription goes into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared, so responses that arrive
 * after that are dropped.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationRequest
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class IncorporationViewModel(private val incorporationRepository: IncorporationRepository) :
    ViewModel() {

    /**
     * Has no value until the first response or failure arrives, and observers see only the latest
     * result.
     */
    val eligibilityLiveData =
        MutableLiveData<DataState<IncorporationResponse.Eligibility>>()

    /**
     * contractId is passed on unchecked, even when null. A second call starts another request, and
     * whichever finishes last leaves its result in the LiveData.
     */
    fun checkEligibility(contractId: String?) {
        incorporationRepository.checkEligibility(CommonRequest.Url(contractId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eligibility ->
                eligibilityLiveData.value = DataState.Success(eligibility)
            }, { error ->
                eligibilityLiveData.value = DataState.Error(error)
            }).also { disposables.add(it) }
    }

    val simulationLiveData =
        MutableLiveData<DataState<IncorporationResponse.Simulation>>()

    fun simulateIncorporation(contractId: String?, amount: Double?) {
        // The amount is wrapped as IncorporationRequest.Query here, whereas performIncorporation
        // wraps the same value as IncorporationRequest.Body.
        incorporationRepository.simulate(
            CommonRequest.Url(contractId),
            IncorporationRequest.Query(
                amount
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ simulation ->
                simulationLiveData.value = DataState.Success(simulation)
            }, { error ->
                simulationLiveData.value = DataState.Error(error)
            }).also { disposables.add(it) }
    }


    val boletoLiveData =
        MutableLiveData<DataState<IncorporationResponse.Boleto>>()

    fun performIncorporation(contractId: String?, amount: Double?) {
        incorporationRepository.performIncorporation(
            CommonRequest.Url(contractId),
            IncorporationRequest.Body(
                amount
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ boleto ->
                boletoLiveData.value = DataState.Success(boleto)
            }, { error ->
                boletoLiveData.value = DataState.Error(error)
            }).also { disposables.add(it) }
    }

    /**
     * Initialized with the instance, before any method can run, even though it is declared after
     * the methods that use it.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
