/*
 * Runs FGTS requests through the repository on the io scheduler and publishes each result as
 * DataState Success or Error on its own LiveData. Results are delivered on the Android main
 * thread, which LiveData.setValue requires. Every subscription goes into one CompositeDisposable,
 * and onCleared clears it. Screens call a method and then observe the matching LiveData.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDataResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDeclaration
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsElegibilityResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsSuccessResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulateRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulationResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class FgtsViewModel(private val repository: FgtsRepository) : ViewModel() {
    val elegibilityLiveData: MutableLiveData<DataState<FgtsElegibilityResponse.Main>> = MutableLiveData()
    val dataFgtsLiveData: MutableLiveData<DataState<List<FgtsDataResponse.Worker>>> = MutableLiveData()
    val accountListLiveData: MutableLiveData<DataState<List<FgtsAccountsResponse.FgtsAccount>>> = MutableLiveData()
    val effectivityLiveData: MutableLiveData<DataState<FgtsSuccessResponse>> = MutableLiveData()
    val pppSimulationLiveData: MutableLiveData<DataState<PPPSimulationResponse.Main>> = MutableLiveData()
    private val disposables = CompositeDisposable()

    /**
     * Sends contractId as the URL part and eligibilityType as a query value, passing a null for
     * either unchanged.
     */
    fun checkEligibility(contractId: String?, eligibilityType: Int?) {
        repository.checkElegibilityFgts(CommonRequest.Url(contractId), FgtsRequest.Query(type = eligibilityType))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                elegibilityLiveData.setValue(DataState.Success(response))
            }, { throwable ->
                elegibilityLiveData.setValue(DataState.Error(throwable))
            }).let(disposables::add)
    }

    fun getAccountsList() {
        repository.getFgtsAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                accountListLiveData.setValue(DataState.Success(if (list.isEmpty()) listOf() else list.first()))
            }, { throwable ->
                accountListLiveData.setValue(DataState.Error(throwable))
            }).let(disposables::add)
    }

    fun getListData() {
        repository.getListData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                dataFgtsLiveData.setValue(DataState.Success(list))
            }, { throwable ->
                dataFgtsLiveData.setValue(DataState.Error(throwable))
            }).let(disposables::add)
    }

    /**
     * Sends the same URL and body to one of three endpoints, chosen by operation, and all three
     * report to effectivityLiveData. A null operation throws IllegalArgumentException to the
     * caller before anything is subscribed.
     */
    fun performFgtsOperation(contractId: String?, declaration: FgtsDeclaration?, requestAccounts: List<FgtsRequest.RequestAccounts>, operation: FgtsOperation?, type: AmortizationType?) {
        val url = CommonRequest.Url(contractId)
        val body = FgtsRequest.Body(declaration, requestAccounts)
        when (operation) {
            FgtsOperation.PPP -> repository.performPPP(url, body)
            FgtsOperation.AMORTIZATION -> {
                // Code sent in the request body for the chosen amortization type
                val amortizationTypeCode = when (type) {
                    AmortizationType.INSTALLMENT -> "PRE"
                    AmortizationType.TERM -> "PRA"
                    else -> null
                }
                // The body is built before this point, and only amortization sets this field. A
                // null type, or any type other than the two above, sends null.
                body.amortizationType = amortizationTypeCode
                repository.performAmortizationFgts(url, body)
            }
            FgtsOperation.LIQUIDATION -> repository.performLiquidationFgts(url, body)
            else -> throw IllegalArgumentException()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> effectivityLiveData.setValue(DataState.Success(response)) },
                { throwable -> effectivityLiveData.setValue(DataState.Error(throwable)) }
            ).let(disposables::add)
    }

    /**
     * Each call starts a separate request, so pppSimulationLiveData ends up holding whichever
     * result arrives last.
     */
    fun simulatePartialPayment(contractId: String?, valueSimulate: Double?) {
        repository.simulatePPP(CommonRequest.Url(contractId), PPPSimulateRequest.Body(valueSimulate))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> pppSimulationLiveData.setValue(DataState.Success(response)) },
                { throwable -> pppSimulationLiveData.setValue(DataState.Error(throwable)) })
            .let(disposables::add)
    }

    override fun onCleared() {
        // clear disposes any requests still pending, so no callback writes to LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
