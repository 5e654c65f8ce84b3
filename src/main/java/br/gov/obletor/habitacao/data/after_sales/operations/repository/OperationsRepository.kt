/*
 * Declares how the after-sales operations of a contract are fetched: one call returns the list of
 * operations, and one call per operation kind returns that kind's details. Each call returns an
 * RxJava Single, which emits exactly one response or an error, and does nothing until it is
 * subscribed. The detail calls share a signature: the same URL parameters that getOperations
 * takes, plus a DetailsTypeRequest.Query. Each detail call is tied to its own response model, so
 * callers must choose the method that matches the kind of operation they hold.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.repository

import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationFgtsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationIncorporationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsChangeDueDateResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsConstructionTerminResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsExtendPauseResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsFinancingResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsInterestRateReducerResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsLiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPartialPaymentResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPaymentInstalmentPartResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsTypeRequest
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetalisStageConstructionFinishedResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

/**
 * Every detail call takes the same URL parameters plus a DetailsTypeRequest.Query and returns its
 * own response type.
 */
interface OperationsRepository {
    /**
     * Unlike the detail calls, this takes no query.
     */
    fun getOperations(urlParams: CommonRequest.Url): Single<OperationsResponse.Response>
    /**
     * Emits the due-date change details as a DetailsChangeDueDateResponse.
     */
    fun getChangeDueDate(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsChangeDueDateResponse>
    /**
     * Pairs with DetailsConstructionTerminResponse, while getStageCompleted below uses
     * DetalisStageConstructionFinishedResponse, so keep these two calls apart.
     */
    fun getConstructionFinished(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsConstructionTerminResponse>
    fun getAmortizationFgts(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsAmortizationFgtsResponse>
    fun getInterestRateReduction(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsInterestRateReducerResponse>
    fun getDetailFinancing(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsFinancingResponse>
    /**
     * The merger call returns the incorporation details model,
     * DetailsAmortizationIncorporationResponse.
     */
    fun getAmortizationMerger(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsAmortizationIncorporationResponse>
    fun getStageCompleted(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetalisStageConstructionFinishedResponse>
    fun getExtendedPause(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsExtendPauseResponse>
    /**
     * Liquidation and partial payment each have their own call and their own response model, so
     * callers cannot use one call for both.
     */
    fun getLiquidation(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsLiquidationResponse>
    fun getPartialPayment(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsPartialPaymentResponse>
    /**
     * Emits the details of paying part of an instalment as a DetailsPaymentInstalmentPartResponse.
     */
    fun getPaymentInstallmentPart(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<DetailsPaymentInstalmentPartResponse>
}
