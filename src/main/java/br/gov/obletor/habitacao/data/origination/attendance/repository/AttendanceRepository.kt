/*
 * Domain-facing contract that returns the response bodies directly instead of CallBackRequest
 * wrappers, so callers only see a success value or an error signal.
 */
package br.gov.obletor.habitacao.data.origination.attendance.repository

import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse
import io.reactivex.rxjava3.core.Single

interface AttendanceRepository {

    fun listAgencies(query: AgencyRequest.Query): Single<AgencyResponse.Main>

    fun listCCAs(query: CCARequest.Query): Single<CCAResponse.Main>
}
