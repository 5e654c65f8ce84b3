/*
 * Declares the three remote calls for a contract's incorporation: an eligibility check, the
 * incorporation itself and a simulation. Each returns a Single of CallBackRequest holding either
 * the typed response or an ErrorResponse. The repository layer unwraps that result.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.remote

import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationRequest
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse

import io.reactivex.rxjava3.core.Single

interface IncorporationService {

    fun getIncorporation(url: CommonRequest.Url): Single<CallBackRequest<IncorporationResponse.Eligibility, ErrorResponse>>

    /**
     * The amount goes in a body here, whereas simulateIncorporation sends the same field as query
     * parameters.
     */
    fun performIncorporation(url: CommonRequest.Url, body: IncorporationRequest.Body): Single<CallBackRequest<IncorporationResponse.Boleto, ErrorResponse>>

    fun simulateIncorporation(url: CommonRequest.Url, queryParams: IncorporationRequest.Query): Single<CallBackRequest<IncorporationResponse.Simulation, ErrorResponse>>
        }
