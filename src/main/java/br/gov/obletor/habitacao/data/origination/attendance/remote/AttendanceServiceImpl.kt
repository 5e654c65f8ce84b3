/*
 * Implements AttendanceService on top of BaseRemoteService, which supplies the MobileFirstService
 * used as `service`. Both methods follow the same steps. They serialize the query into a map of
 * parameters, build a GET InputRequest for a fixed adapter path, and pass it to executeRequest
 * along with the expected success and error types. Nothing is cached between calls.
 */
package br.gov.obletor.habitacao.data.origination.attendance.remote

import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class AttendanceServiceImpl :
    BaseRemoteService(MobileFirstService()), AttendanceService {

    companion object {

        /**
         * Base adapter path; LIST_AGENCY_URL appends the endpoint to it, so changing this constant
         * moves both.
         */
        private const val AGENCY_ADAPTER = "/adapters/Apphabitacao_agencia_habitacao_v1_0_0_ra"

        private const val LIST_AGENCY_URL = "$AGENCY_ADAPTER/agencias/buscar"

        /**
         * Separate adapter for CCAs, with its own path prefix used by LIST_CCA_URL.
         */
        private const val CCA_ADAPTER = "/adapters/Apphabitacao_lista_cca_v1_1_0_ra"

        private const val LIST_CCA_URL = "$CCA_ADAPTER/listaccas"
    }

    override fun listAgencies(query: AgencyRequest.Query): Single<CallBackRequest<AgencyResponse.Main, ErrorResponse>> {
        // Every entry of query.serializeToMap() becomes a request parameter of this GET call.
        val request = InputRequest.Builder()
            .forPath(LIST_AGENCY_URL)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // createType() from kotlin-reflect gives the full KType of the success class. It pairs
        // with ErrorResponse as the error class, matching the two type parameters of the returned
        // CallBackRequest.
        return service.executeRequest(request, AgencyResponse.Main::class.createType(), ErrorResponse::class)
    }

    override fun listCCAs(query: CCARequest.Query): Single<CallBackRequest<CCAResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(LIST_CCA_URL)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // Same call shape as listAgencies, with CCAResponse.Main as the success type.
        return service.executeRequest(request, CCAResponse.Main::class.createType(), ErrorResponse::class)
    }
}
