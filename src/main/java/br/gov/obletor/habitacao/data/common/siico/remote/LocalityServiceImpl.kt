/*
 * Implements the locality calls as GET requests against one adapter's endpoints. Every method
 * builds an InputRequest from the query's serialized map, with a JSON header and default scope. It
 * then hands that request to the inherited service, together with the KType to decode a success
 * into and ErrorResponse for failures. The three methods differ only in path and result type, so
 * the work each call does lives in executeRequest.
 */
package br.gov.obletor.habitacao.data.common.siico.remote

import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.full.createType
import kotlin.reflect.typeOf

/**
 * The base class is given a new MobileFirstService instance for every LocalityServiceImpl that is
 * constructed.
 */
class LocalityServiceImpl : BaseRemoteService(MobileFirstService()), LocalityService {

    /**
     * typeOf keeps the City argument of the generic List, whereas createType on List::class alone
     * would need explicit type arguments; that is why the other two methods can use createType but
     * this one cannot.
     */
    override fun getCityByState(query: LocalityRequest.Query): Single<CallBackRequest<List<City>, ErrorResponse>> {
        return service.executeRequest(
            InputRequest.Builder()
                .forPath(CITY_URL)
                .withParameters(query.serializeToMap())
                .withJsonHeader()
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope(),
            typeOf<List<City>>(),
            ErrorResponse::class
        )
    }

    override fun getCityDetails(query: LocalityRequest.Query): Single<CallBackRequest<CityDetail, ErrorResponse>> {
        return service.executeRequest(
            InputRequest.Builder()
                .forPath(DETAIL_CITY_URL)
                .withParameters(query.serializeToMap())
                .withJsonHeader()
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope(),
            CityDetail::class.createType(),
            ErrorResponse::class
        )
    }

    override fun getLocalityByCEP(query: LocalityRequest.Query): Single<CallBackRequest<LocalityResponse.Response, ErrorResponse>> {
        return service.executeRequest(
            InputRequest.Builder()
                .forPath(LOCALITY_URL)
                .withParameters(query.serializeToMap())
                .withJsonHeader()
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope(),
            LocalityResponse.Response::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * The three paths are string templates over ADAPTER, so changing ADAPTER moves every endpoint
     * at once; all of them are compile-time constants.
     */
    companion object {
        const val ADAPTER = "/adapters/Apphabitacao_siico_localidades_v1_0_0_ra"
        const val CITY_URL = "$ADAPTER/localidades/listar-cidades-por-estados"
        const val DETAIL_CITY_URL = "$ADAPTER/localidades/detalhar-cidade"
        const val LOCALITY_URL = "$ADAPTER/localidades/cep"
    }
}
