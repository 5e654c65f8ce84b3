/*
 * Implements OperationsService by mapping each call to a GET request on a path template under one
 * adapter prefix. Each method fills the template's %s with urlParams.contractId, adds the
 * serialized query as parameters, and builds the request with the default scope. It then hands the
 * request to the inherited service together with the reflected success type and the ErrorResponse
 * class. The class keeps no mutable state of its own. Besides the two methods already marked,
 * getOperations also sends no JSON header, and it is the only method that sends no query
 * parameters.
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
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

/**
 * The MobileFirstService instance passed to BaseRemoteService is what the methods below reach as
 * service. A new instance is made for each OperationsServiceImpl constructed.
 */
class OperationsServiceImpl : BaseRemoteService(MobileFirstService()), OperationsService {

    /**
     * Each template holds exactly one %s and is filled by String.format, so adding a second
     * placeholder would need a second argument at every call site.
     */
    companion object {
        /**
         * Every endpoint below is built from this prefix, so changing its version segment moves
         * all twelve calls at once.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_acompanhamento_contrato_v1_0_0_ra/v3"

        /**
         * Example: a contractId of 8555 yields
         * /adapters/Apphabitacao_acompanhamento_contrato_v1_0_0_ra/v3/contratos/8555/evolucao/operacoes.
         */
        private const val OPERATIONS_URL = "$ADAPTER/contratos/%s/evolucao/operacoes"

        /**
         * The remaining templates share the contratos/%s/evolucao segment and differ only in the
         * last path part, which selects the operation kind.
         */
        private const val AMORTIZATION_MERGER_URL = "$ADAPTER/contratos/%s/evolucao/amortizacao-incorporacao"

        private const val FINANCING_URL = "$ADAPTER/contratos/%s/evolucao/financiamento"

        private const val INTEREST_RATE_REDUCTION_URL = "$ADAPTER/contratos/%s/evolucao/redutor-taxa-juros"

        private const val STAGE_COMPLETED_URL = "$ADAPTER/contratos/%s/evolucao/etapa-obra-concluida"

        private const val AMORTIZATION_FGTS_URL = "$ADAPTER/contratos/%s/evolucao/amortizacao-fgts"

        private const val CHANGE_DUE_DATE_URL = "$ADAPTER/contratos/%s/evolucao/alteracao-data-vencimento"

        private const val CONSTRUCTION_FINISHED_URL = "$ADAPTER/contratos/%s/evolucao/termino-obra"

        private const val EXTENDED_PAUSE_URL = "$ADAPTER/contratos/%s/evolucao/pausa-estendida"

        private const val PARTIAL_PAYMENT_URL = "$ADAPTER/contratos/%s/evolucao/pagamento-parcial"

        private const val PAYMENT_INSTALLMENT_PART_URL = "$ADAPTER/contratos/%s/evolucao/pagamento-parte-prestacao"

        private const val LIQUIDATION_URL = "$ADAPTER/contratos/%s/evolucao/liquidacao"
    }

    /**
     * The result comes straight from service.executeRequest, with no mapping or error handling
     * added here.
     */
    override fun getOperations(urlParams: CommonRequest.Url): Single<CallBackRequest<OperationsResponse.Response, ErrorResponse>> {
        // The builder steps run in this order, and createWithDefaultScope comes last because it
        // turns the builder into the InputRequest.
        val request = InputRequest.Builder()
            .forPath(OPERATIONS_URL.format(urlParams.contractId))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        // The success type goes in as a KType through createType, while the error type goes in as
        // a plain KClass. createType builds the type with no type arguments, so this form fits
        // only non-generic response classes.
        return service.executeRequest(request, OperationsResponse.Response::class.createType(), ErrorResponse::class)
    }

    /**
     * The same shape as the other detail methods: the contract id fills the path, and the query is
     * flattened into request parameters.
     */
    override fun getAmortizationMerger(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsAmortizationIncorporationResponse, ErrorResponse>> {
        // The map from query.serializeToMap() becomes the request parameters. Whatever fields it
        // holds are what filter the detail returned for this contract.
        val request = InputRequest.Builder()
            .forPath(AMORTIZATION_MERGER_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        // Decoded as DetailsAmortizationIncorporationResponse, which matches the
        // amortization-incorporation path above.
        return service.executeRequest(request, DetailsAmortizationIncorporationResponse::class.createType(), ErrorResponse::class)
    }

    // Unlike most endpoints, this one is sent without the JSON header
    override fun getAmortizationFgts(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsAmortizationFgtsResponse, ErrorResponse>> {
        // The query parameters are still sent here; only the JSON header step is left out.
        val request = InputRequest.Builder()
            .forPath(AMORTIZATION_FGTS_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        // Decoded as DetailsAmortizationFgtsResponse.
        return service.executeRequest(request, DetailsAmortizationFgtsResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path financiamento, decoded as DetailsFinancingResponse.
     */
    override fun getDetailFinancing(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsFinancingResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(FINANCING_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DetailsFinancingResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path redutor-taxa-juros, decoded as DetailsInterestRateReducerResponse.
     */
    override fun getInterestRateReduction(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsInterestRateReducerResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(INTEREST_RATE_REDUCTION_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DetailsInterestRateReducerResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path etapa-obra-concluida, decoded as DetalisStageConstructionFinishedResponse; that type
     * name is spelled as it stands in the model package.
     */
    override fun getStageCompleted(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetalisStageConstructionFinishedResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(STAGE_COMPLETED_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DetalisStageConstructionFinishedResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path alteracao-data-vencimento, decoded as DetailsChangeDueDateResponse.
     */
    override fun getChangeDueDate(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsChangeDueDateResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(CHANGE_DUE_DATE_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DetailsChangeDueDateResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path termino-obra, decoded as DetailsConstructionTerminResponse.
     */
    override fun getConstructionFinished(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsConstructionTerminResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(CONSTRUCTION_FINISHED_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DetailsConstructionTerminResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path pausa-estendida, decoded as DetailsExtendPauseResponse.
     */
    override fun getExtendedPause(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsExtendPauseResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(EXTENDED_PAUSE_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DetailsExtendPauseResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path pagamento-parcial, decoded as DetailsPartialPaymentResponse.
     */
    override fun getPartialPayment(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsPartialPaymentResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(PARTIAL_PAYMENT_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, DetailsPartialPaymentResponse::class.createType(), ErrorResponse::class)
    }

    // Unlike most endpoints, this one is sent without the JSON header
    override fun getPaymentInstallmentPart(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsPaymentInstalmentPartResponse, ErrorResponse>> {
        // The parameters are still sent; only the JSON header step is left out of this builder
        // chain.
        val request = InputRequest.Builder()
            .forPath(PAYMENT_INSTALLMENT_PART_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        // Decoded as DetailsPaymentInstalmentPartResponse.
        return service.executeRequest(request, DetailsPaymentInstalmentPartResponse::class.createType(), ErrorResponse::class)
    }

    /**
     * Path liquidacao, decoded as DetailsLiquidationResponse. It is built the same way as the
     * other detail calls that send the JSON header.
     */
    override fun getLiquidation(urlParams: CommonRequest.Url, query: DetailsTypeRequest.Query): Single<CallBackRequest<DetailsLiquidationResponse, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(LIQUIDATION_URL.format(urlParams.contractId))
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        // As with every method here, the Single from executeRequest is returned unchanged to the
        // caller.
        return service.executeRequest(request, DetailsLiquidationResponse::class.createType(), ErrorResponse::class)
    }
}
