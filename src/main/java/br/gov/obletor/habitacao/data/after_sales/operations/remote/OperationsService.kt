/*
 * Declares the remote calls for reading a housing contract's operation history: one call lists the
 * operations, and eleven others fetch the detail of one operation kind. Every call takes the
 * contract's URL parameters, and each detail call also takes a DetailsTypeRequest.Query. Each
 * returns an RxJava Single that carries a CallBackRequest pairing the typed success body with an
 * ErrorResponse. OperationsServiceImpl sends every call as a GET under one shared adapter path.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.remote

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
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Callers receive failures as an ErrorResponse inside the CallBackRequest rather than as a bare
 * exception type. Each detail method differs from the others only in its endpoint and its response
 * model, so adding an operation kind means adding one method here and one matching path and
 * override in the implementation.
 */
interface OperationsService {
    /**
     * Unlike every other method here, this takes no query, so the implementation sends no
     * parameters and no JSON header. It returns OperationsResponse.Response, a nested type, rather
     * than a top-level model.
     */
    fun getOperations(urlParams: CommonRequest.Url): Single<CallBackRequest<OperationsResponse.Response, ErrorResponse>>

    // Amortização incorporação
    fun getAmortizationMerger(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsAmortizationIncorporationResponse, ErrorResponse>>

    // Financiamento
    fun getDetailFinancing(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsFinancingResponse, ErrorResponse>>

    // Redutor de taxa de juros
    fun getInterestRateReduction(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsInterestRateReducerResponse, ErrorResponse>>

    // Etapa da obra concluída
    fun getStageCompleted(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetalisStageConstructionFinishedResponse, ErrorResponse>>

    // Amortização FGTS
    fun getAmortizationFgts(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsAmortizationFgtsResponse, ErrorResponse>>

    // Alteração data vencimento
    fun getChangeDueDate(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsChangeDueDateResponse, ErrorResponse>>

    // Pausa estendida
    fun getExtendedPause(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsExtendPauseResponse, ErrorResponse>>

    // Término da obra
    fun getConstructionFinished(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsConstructionTerminResponse, ErrorResponse>>

    // Pagamento parcial
    fun getPartialPayment(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsPartialPaymentResponse, ErrorResponse>>

    // Pagamento parte prestação
    fun getPaymentInstallmentPart(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsPaymentInstalmentPartResponse, ErrorResponse>>

    // Liquidação
    fun getLiquidation(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query)
            : Single<CallBackRequest<DetailsLiquidationResponse, ErrorResponse>>
}
