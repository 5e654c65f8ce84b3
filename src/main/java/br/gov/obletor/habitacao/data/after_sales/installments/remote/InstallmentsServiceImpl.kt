/*
 * Implements both installment fetches as GET calls through the MobileFirstService handed to
 * BaseRemoteService. Each method fills the contract id into a path template, turns the query into
 * parameters, adds a JSON header and builds the request with the default scope. It then names the
 * success and error types so that executeRequest knows how to parse the reply.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.remote

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsRequest
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentsRequest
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
 * Each instance builds its own MobileFirstService, and InstallmentsModule creates a new instance
 * on every provideService call.
 */
internal class InstallmentsServiceImpl : BaseRemoteService(MobileFirstService()),
    InstallmentsService {

    companion object {
        /**
         * Shared prefix of both paths; the two endpoints differ only in the last segment, plural
         * prestacoes for the list and singular prestacao for details.
         */
        private const val ADAPTER =
            "/adapters/Apphabitacao_acompanhamento_contrato_v1_0_0_ra/v3"

        /**
         * The %s takes the contract id, so for id 123 the path ends in
         * /contratos/123/evolucao/prestacoes.
         */
        private const val INSTALLMENTS_URL =
            "${ADAPTER}/contratos/%s/evolucao/prestacoes"

        private const val INSTALLMENT_DETAILS_URL =
            "${ADAPTER}/contratos/%s/evolucao/prestacao"
    }

    /**
     * The due date travels as a query parameter rather than in the path, and the reply is parsed
     * using the KType that createType builds from InstallmentDetailsResponse.
     */
    override fun getInstallmentDetails(
        url: CommonRequest.Url,
        query: InstallmentDetailsRequest.Query
    ): Single<CallBackRequest<InstallmentDetailsResponse, ErrorResponse>> =
        super.service.executeRequest(
            inputRequest = InputRequest.Builder()
                .forPath(
                    String.format(
                        INSTALLMENT_DETAILS_URL,
                        url.contractId
                    )
                )
                .withParameters(query.serializeToMap())
                .withJsonHeader()
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope(),
            successType = InstallmentDetailsResponse::class.createType(),
            errorClass = ErrorResponse::class
        )

    /**
     * Same pipeline as getInstallmentDetails but with the list path and the year query; the KType
     * of InstallmentListResponse.Response tells executeRequest which class to deserialize into.
     */
    override fun getInstallments(
        url: CommonRequest.Url,
        query: InstallmentsRequest.Query
    ): Single<CallBackRequest<InstallmentListResponse.Response, ErrorResponse>> =
        super.service.executeRequest(
            inputRequest = InputRequest.Builder()
                .forPath(
                    String.format(
                        INSTALLMENTS_URL,
                        url.contractId
                    )
                )
                .withParameters(query.serializeToMap())
                .withJsonHeader()
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope(),
            successType = InstallmentListResponse.Response::class.createType(),
            errorClass = ErrorResponse::class
        )
}
