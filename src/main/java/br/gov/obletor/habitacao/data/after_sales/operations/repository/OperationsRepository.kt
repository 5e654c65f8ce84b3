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
import xc.d_2

/**
 * Every detail call takes the same URL parameters plus a DetailsTypeRequest.Query and returns its
 * own response type. The payload type is nullable in every call.
 */
interface OperationsRepository {
    /**
     * Unlike the detail calls, this returns a nullable d_2 as well as a nullable payload, so
     * callers must handle both a null result and a null response.
     */
    fun getOperations(urlParams: CommonRequest.Url): d_2<OperationsResponse.Response?>?
    fun getChangeDueDate(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsChangeDueDateResponse?>
    fun getConstructionFinished(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsConstructionTerminResponse?>
    fun getAmortizationFgts(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsAmortizationFgtsResponse?>
    fun getInterestRateReduction(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsInterestRateReducerResponse?>
    fun getDetailFinancing(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsFinancingResponse?>
    fun getAmortizationMerger(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsAmortizationIncorporationResponse?>
    fun getStageCompleted(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetalisStageConstructionFinishedResponse?>
    fun getExtendedPause(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsExtendPauseResponse?>
    fun getLiquidation(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsLiquidationResponse?>
    fun getPartialPayment(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsPartialPaymentResponse?>
    fun getPaymentInstallmentPart(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): d_2<DetailsPaymentInstalmentPartResponse?>
}
