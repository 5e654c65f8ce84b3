/*
 * Declares the FGTS data operations as reactive calls. These cover authorization create, list and
 * delete, an eligibility check, account and worker lookups, and PPP simulation, plus three payment
 * actions that share one request shape and one result type. Each method returns a Single that
 * emits one value or an error.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.repository

import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDataResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsElegibilityResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsSuccessResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulateRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulationResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

/**
 * Every call returns a Single of the result type, with no error wrapper in the signature, unlike
 * FgtsRequestsService.
 */
interface FgtsRepository {
    /**
     * The result is typed Any, so callers can rely only on success or failure and not on the
     * payload; the same holds for deleteAuthorizationFgts.
     */
    fun authorizeFgts(body: FgtsAuthorizationRequest.Body): Single<Any>
    fun checkElegibilityFgts(
        pathParams: CommonRequest.Url,
        queryParams: FgtsRequest.Query
    ): Single<FgtsElegibilityResponse.Main>

    fun getFgtsAuthorizationList(query: FgtsRequest.Query): Single<List<FgtsAuthorizationResponse.Main>>

    fun deleteAuthorizationFgts(pathParams: FgtsRequest.Path): Single<Any>

    fun performPPP(pathParams: CommonRequest.Url, body: FgtsRequest.Body): Single<FgtsSuccessResponse>

    /**
     * Takes no arguments and returns a list of lists, so what each inner list groups is decided by
     * the implementation, not by this contract.
     */
    fun getFgtsAccounts(): Single<List<List<FgtsAccountsResponse.FgtsAccount>>>

    fun simulatePPP(
        pathParams: CommonRequest.Url,
        body: PPPSimulateRequest.Body
    ): Single<PPPSimulationResponse.Main>

    fun getListData(): Single<List<FgtsDataResponse.Worker>>

    fun performAmortizationFgts(
        pathParams: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<FgtsSuccessResponse>

    fun performLiquidationFgts(
        pathParams: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<FgtsSuccessResponse>

}
