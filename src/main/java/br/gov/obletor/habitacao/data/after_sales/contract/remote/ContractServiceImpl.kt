/*
 * Implements ContractService by building a GET InputRequest for the contracts adapter path and
 * scoping it with the default scope. The request then goes to the inherited service's
 * executeRequest, together with the KType of the success body and the KClass of the error body.
 * The returned Single emits a CallBackRequest that ContractRepositoryImpl inspects for a success
 * body, an error body or a throwable. Neither parsing nor caching happens here.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.remote

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class ContractServiceImpl : BaseRemoteService(MobileFirstService()), ContractService {

    object URLProvider {
        const val CONTRACTS = "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos"
        /**
         * This is a format pattern. With contractId "123", getSummary requests the CONTRACTS path
         * followed by "/123".
         */
        const val CONTRACTS_DETAIL = "$CONTRACTS/%s"
    }

    override fun list(): Single<CallBackRequest<ContractResponse.Response, ErrorResponse>> =
        InputRequest.Builder()
            .forPath(URLProvider.CONTRACTS)
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
            .let { service.executeRequest(it, ContractResponse.Response::class.createType(), ErrorResponse::class) }

    override fun getSummary(path: ContractRequest.Path):
            Single<CallBackRequest<ContractDetailsResponse.Details, ErrorResponse>> {
        return InputRequest.Builder()
            .forPath(URLProvider.CONTRACTS_DETAIL.format(path.contractId))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
            .let {
                service.executeRequest(it, ContractDetailsResponse.Details::class.createType(), ErrorResponse::class)
            }
    }
}
