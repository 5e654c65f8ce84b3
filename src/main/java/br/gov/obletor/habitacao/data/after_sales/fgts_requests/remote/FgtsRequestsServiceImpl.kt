/*
 * Builds a GET request for a contract's FGTS request list and runs it through the
 * MobileFirstService passed to BaseRemoteService. It asks the service to parse the body into
 * FgtsRequestsResponse.Main on success or ErrorResponse on failure.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class FgtsRequestsServiceImpl : BaseRemoteService(MobileFirstService()), FgtsRequestsService {

    companion object {
        private const val ADAPTER: String =
            "/adapters/Apphabitacao_contrato_v1_1_0_ra"

        /**
         * The %s is filled with the contract id; for example, 123 gives
         * /adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/123/atendimentos-requisicoes-fgts.
         */
        private const val LIST_URL: String =
            "$ADAPTER/contratos/%s/atendimentos-requisicoes-fgts"
    }

    override fun listRequests(pathParams: CommonRequest.Url): Single<CallBackRequest<FgtsRequestsResponse.Main, ErrorResponse>> {

        val request = InputRequest.Builder()
            .forPath(LIST_URL.format(pathParams.contractId))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // service is inherited from BaseRemoteService; the KType describes the success body and
        // the ErrorResponse class describes the error body.
        return service.executeRequest(request, FgtsRequestsResponse.Main::class.createType(), ErrorResponse::class)
    }
}
