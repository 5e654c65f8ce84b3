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

import jd.Schedulers

import wc.AndroidSchedulers

/**
 * Each request reports into its own LiveData as DataState.Success or DataState.Error, so observers
 * get one outcome per call.
 */
class FgtsViewModel(private val repository: FgtsRepository) : ViewModel() {
    val elegibilityLiveData: MutableLiveData<DataState<FgtsElegibilityResponse.Main>> = MutableLiveData()
    val dataFgtsLiveData: MutableLiveData<DataState<List<FgtsDataResponse.Worker>>> = MutableLiveData()
    val accountListLiveData: MutableLiveData<DataState<List<FgtsAccountsResponse.FgtsAccount>>> = MutableLiveData()
    val effectivityLiveData: MutableLiveData<DataState<FgtsSuccessResponse>> = MutableLiveData()
    val pppSimulationLiveData: MutableLiveData<DataState<PPPSimulationResponse.Main>> = MutableLiveData()

    fun checkEligibility(contractId: String?, eligibilityType: Int?) {
        repository.checkElegibilityFgts(CommonRequest.Url(contractId), FgtsRequest.Query(eligibilityType = eligibilityType))
            .e(Schedulers.a).a(AndroidSchedulers.mainThread()).subscribe({ response ->
                elegibilityLiveData.l(DataState.Success(response))
            }, { throwable ->
                elegibilityLiveData.l(DataState.Error(throwable))
            })
    }

    fun getAccountsList() {
        repository.getFgtsAccounts()
            .e(Schedulers.a)
            .a(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                accountListLiveData.l(DataState.Success(if (list.isEmpty()) listOf() else list.first()))
            }, { throwable ->
                accountListLiveData.l(DataState.Error(throwable))
            })
    }

    fun getListData() {
        repository.getListData()
            .e(Schedulers.a)
            .a(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                dataFgtsLiveData.l(DataState.Success(list))
            }, { throwable ->
                dataFgtsLiveData.l(DataState.Error(throwable))
            })
    }

    fun performFgtsOperation(contractId: String?, declaration: FgtsDeclaration?, requestAccounts: List<FgtsRequest.RequestAccounts>, operation: FgtsOperation?, type: AmortizationType?) {
        val url = CommonRequest.Url(contractId)
        val body = FgtsRequest.Body(declaration, requestAccounts)
        // A null or unlisted operation throws IllegalArgumentException here, before any repository
        // call is made, so effectivityLiveData receives nothing.
        when (operation) {
            FgtsOperation.PPP -> repository.performPPP(url, body)
            FgtsOperation.AMORTIZATION -> {
                // Code sent in the request body for the chosen amortization type
                val amortizationTypeCode = when (type) {
                    AmortizationType.INSTALLMENT -> "PRE"
                    AmortizationType.TERM -> "PRA"
                    else -> null
                }
                // Any type other than INSTALLMENT or TERM, null included, sends a null code. Only
                // the amortization path sets this field on the body.
                body.amortizationType = amortizationTypeCode
                repository.performAmortizationFgts(url, body)
            }
            FgtsOperation.LIQUIDATION -> repository.performLiquidationFgts(url, body)
            else -> throw IllegalArgumentException()
        }.e(Schedulers.a)
            .a(AndroidSchedulers.mainThread())
            .subscribe({ response -> effectivityLiveData.l(DataState.Success(response)) },
                { throwable -> effectivityLiveData.l(DataState.Error(throwable)) }
            )
    }

    /**
     * A null contractId or value is passed into the URL and body unchanged.
     */
    fun simulatePartialPayment(contractId: String?, valueSimulate: Double?) {
        repository.simulatePPP(CommonRequest.Url(contractId), PPPSimulateRequest.Body(valueSimulate))
            .e(Schedulers.a)
            .a(AndroidSchedulers.mainThread())
            .subscribe({ response -> pppSimulationLiveData.l(DataState.Success(response)) },
                { throwable -> pppSimulationLiveData.l(DataState.Error(throwable)) })
    }
}
