/*
 * Gives callers unwrapped results for locality lookups: each method yields the payload itself as a
 * Single, with no CallBackRequest or ErrorResponse in the signature.
 */
package br.gov.obletor.habitacao.data.common.siico.repository

import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest
import br.gov.obletor.habitacao.data.common.siico.model.LocalityResponse
import io.reactivex.rxjava3.core.Single

interface LocalityRepository {

    fun getCityByState(query: LocalityRequest.Query): Single<List<City>>

    fun getCityDetails(query: LocalityRequest.Query): Single<CityDetail>

    fun getLocalityByZipCode(query: LocalityRequest.Query): Single<LocalityResponse.Response>
}
