/*
 * Builds a GET request from a registry query and hands it to the shared remote service, which
 * parses the reply into either registry data or an error response.
 */
package br.gov.obletor.habitacao.data.origination.registry.remote

import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class RegistryServiceImpl : BaseRemoteService(MobileFirstService()), RegistryService {

    companion object {
        private const val ADAPTER = "/adapters/Apphabitacao_cartorio_v1_0_0_ra"
        private const val BASE_URL_REGISTRY = "$ADAPTER/cartorios"
        /**
         * The paths nest, so the lookup endpoint is the adapter path followed by
         * /cartorios/buscar.
         */
        private const val GET_REGISTRY = "$BASE_URL_REGISTRY/buscar"
    }

    override fun getRegistry(query: RegistryRequest.Query): Single<CallBackRequest<RegistryResponse.Data, ErrorResponse>> {

        // Query fields become request parameters through serializeToMap and are sent with a JSON
        // header under the default scope.
        val request = InputRequest
            .Builder()
            .forPath(GET_REGISTRY)
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // The success type is passed as a KType built by createType, while the error type is
        // passed as a KClass.
        return service.executeRequest(request, RegistryResponse.Data::class.createType(), ErrorResponse::class)
    }
}
