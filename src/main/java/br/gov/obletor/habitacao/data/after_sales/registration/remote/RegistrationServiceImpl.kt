/*
 * Builds the HTTP request for a contract's registration data and passes it to the shared
 * MobileFirstService executor. It sends a GET when no body is given and a PUT carrying the body as
 * JSON otherwise. The contract id fills the single %s slot of the path template. The result is
 * typed as RegistrationResponse or ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.remote

import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class RegistrationServiceImpl : BaseRemoteService(MobileFirstService()), RegistrationService {

    companion object{
        private const val REGISTRATION = "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/%s/informacoes-cadastrais"
    }

    override fun getRegistrationData(
        urlParams: RegistrationRequest.Url,
        body: RegistrationRequest.Body?
    ): Single<CallBackRequest<RegistrationResponse, ErrorResponse>> {
        // A non-null body selects PUT and a null body selects GET, so callers choose the verb only
        // through body.
        val method = body?.let{ RequestType.PUT } ?: kotlin.run { RequestType.GET }

        val request = InputRequest.Builder()
            .forPath(String.format(REGISTRATION, urlParams.contractId))
            .withJsonHeader()
            .withRequisitionType(method)
            .apply {
                // The body is attached only for PUT, so a GET never carries a payload.
                if (method == RequestType.PUT) {
                    withBody(body?.serializeToJson())
                }
            }
            .createWithDefaultScope()

        return service.executeRequest(request, RegistrationResponse::class.createType(), ErrorResponse::class)
    }
}
