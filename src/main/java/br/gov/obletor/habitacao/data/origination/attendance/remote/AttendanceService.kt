/*
 * Declares the remote calls for listing agencies and CCAs; each takes a query object and returns a
 * Single that wraps either the success body or an ErrorResponse in a CallBackRequest.
 */
package br.gov.obletor.habitacao.data.origination.attendance.remote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse
import io.reactivex.rxjava3.core.Single

interface AttendanceService {

    /**
     * The repository layer unwraps this CallBackRequest into a plain AgencyResponse.Main or an
     * error.
     */
    fun listAgencies(query: AgencyRequest.Query): Single<CallBackRequest<AgencyResponse.Main, ErrorResponse>>

    fun listCCAs(query: CCARequest.Query): Single<CallBackRequest<CCAResponse.Main, ErrorResponse>>
}
