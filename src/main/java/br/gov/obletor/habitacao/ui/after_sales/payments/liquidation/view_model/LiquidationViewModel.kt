/*
 * Asks the repository for a liquidation simulation for a contract and date, and publishes the
 * result as a DataState on simulationLiveData. The request is subscribed on the RxJava IO
 * scheduler and observed on the Android main thread, so both callbacks can set LiveData directly.
 * Each subscription is added to a CompositeDisposable, which is cleared in onCleared.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class LiquidationViewModel(private val liquidationRepository: LiquidationRepository) : ViewModel() {
    var simulationLiveData = MutableLiveData<DataState<LiquidationResponse>>()
    private val disposables = CompositeDisposable()

    fun simulateLiquidation(contractNumber: String?, liquidationDate: String?) {
        // Both arguments are nullable and are passed to the request wrappers unchecked. Each call
        // starts a new subscription and does not dispose earlier ones.
        liquidationRepository.getLiquidationSimulation(
            CommonRequest.Url(contractNumber),
            LiquidationRequest.Query(liquidationDate)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSimulationSuccess, ::onSimulationError)
            .also { disposables.add(it) }
    }

    private fun onSimulationSuccess(liquidationResponse: LiquidationResponse) {
        // Setting value directly, instead of postValue, works here because observeOn delivers this
        // callback on the main thread.
        simulationLiveData.value = DataState.Success(liquidationResponse)
    }

    private fun onSimulationError(throwable: Throwable) {
        simulationLiveData.value = DataState.Error(throwable)
    }

    override fun onCleared() {
        // Disposing pending subscriptions stops any callback from writing to the LiveData after
        // the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
