/*
 * Defines the incorporation operations on a contract: check eligibility, perform and simulate.
 * Unlike IncorporationService, results come as plain response models inside a Single, and failures
 * arrive as Single errors instead of an ErrorResponse value.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.repository

import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationRequest
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest

import io.reactivex.rxjava3.core.Single

interface IncorporationRepository {

    fun checkEligibility(pathParams: CommonRequest.Url): Single<IncorporationResponse.Eligibility>

    fun performIncorporation(
        pathParams: CommonRequest.Url,
        body: IncorporationRequest.Body
    ): Single<IncorporationResponse.Boleto>

    fun simulate(
        pathParams: CommonRequest.Url,
        queryParams: IncorporationRequest.Query
    ): Single<IncorporationResponse.Simulation>
}
