/*
 * Declares the remote contract for locality lookups. Each call takes a LocalityRequest.Query and
 * returns a Single wrapping a CallBackRequest, which holds either the decoded payload or an
 * ErrorResponse, so callers must check the status themselves.
 */
package br.gov.obletor.habitacao.data.common.siico.remote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import io.reactivex.rxjava3.core.Single

interface LocalityService {

    fun getCityByState(query: LocalityRequest.Query): Single<CallBackRequest<List<City>, ErrorResponse>>

    fun getCityDetails(query: LocalityRequest.Query): Single<CallBackRequest<CityDetail, ErrorResponse>>

    /**
     * Named by CEP here, while the repository layer exposes the same lookup as
     * getLocalityByZipCode.
     */
    fun getLocalityByCEP(query: LocalityRequest.Query): Single<CallBackRequest<LocalityResponse.Response, ErrorResponse>>
}
