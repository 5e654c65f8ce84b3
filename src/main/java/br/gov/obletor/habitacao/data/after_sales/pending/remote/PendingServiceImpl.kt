/*
 * Builds adapter paths for a contract's pending request and passes them to the executeRequest of
 * the service held by the base class, which is built with a MobileFirstService. Each method fills
 * the %s slots of a path template, sets the HTTP method and creates the InputRequest with the
 * default scope. The success type and ErrorResponse are handed over so the returned
 * CallBackRequest is typed. Only the delete call adds query parameters.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.remote

import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class PendingServiceImpl : BaseRemoteService(MobileFirstService()),
    PendingService {

    companion object {
        private const val ADAPTER = "/adapters/Apphabitacao_contrato_v1_1_0_ra"
        /**
         * With contractId 123 this formats to ADAPTER + "/contratos/123/pedido-pendente".
         */
        private const val GET_PENDING = ADAPTER + "/contratos/%s/pedido-pendente"
        /**
         * Two slots filled in order, contract id then request number: 123 and 45 give
         * .../contratos/123/pedido-pendente/45.
         */
        private const val DELETE_PENDING =
            ADAPTER + "/contratos/%s/pedido-pendente/%s"
    }

    override fun deletePending(
        pathParams: PendingRequest.Path,
        queryParams: PendingRequest.Query
    ): Single<CallBackRequest<Any, ErrorResponse>> {
        // The success body is typed as Any because callers receive no model for a delete; the
        // query object is flattened by serializeToMap into request parameters.
        return service.executeRequest(
            InputRequest.Builder().forPath(
                DELETE_PENDING.format(pathParams.contractId, pathParams.requestNumber)
            ).withParameters(queryParams.serializeToMap()).withRequisitionType(
                RequestType.DELETE
            ).createWithDefaultScope(), Any::class.createType(), ErrorResponse::class
        )
    }

    override fun getPending(
        url: CommonRequest.Url
    ): Single<CallBackRequest<PendingResponse, ErrorResponse>> =
        service.executeRequest(
            InputRequest.Builder().forPath(
                GET_PENDING.format(url.contractId)
            ).withRequisitionType(
                RequestType.GET
            ).createWithDefaultScope(),
            PendingResponse::class.createType(), ErrorResponse::class
        )
}
