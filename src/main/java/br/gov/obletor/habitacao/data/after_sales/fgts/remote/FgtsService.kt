/*
 * Declares the remote FGTS operations: checking eligibility, listing, creating and deleting
 * authorizations, requesting liquidation, amortization or PPP with FGTS, simulating PPP, and
 * reading accounts and worker data. Calls tied to a contract take a CommonRequest.Url, and the
 * delete call takes an FgtsRequest.Path to name the authorization. List lookups take an
 * FgtsRequest.Query. FgtsServiceImpl supplies the implementation, which maps each method to its
 * own endpoint.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.remote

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
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Every call returns a Single wrapping CallBackRequest, typed with the success payload first and
 * ErrorResponse second.
 */
interface FgtsService {

    /**
     * The Url carries the contract whose eligibility is checked, and the Query adds filters sent
     * as URL parameters.
     */
    fun checkElegibilityFgts(
        pathParams: CommonRequest.Url,
        queryParams: FgtsRequest.Query
    ): Single<CallBackRequest<FgtsElegibilityResponse.Main, ErrorResponse>>

    /**
     * The success payload is a list of authorizations, so an empty list means none were found
     * rather than an error.
     */
    fun getFgtsAuthorizationList(
        query: FgtsRequest.Query
    ): Single<CallBackRequest<List<FgtsAuthorizationResponse.Main>, ErrorResponse>>

    /**
     * The success payload is Any, so callers can tell success from ErrorResponse but get no typed
     * data back.
     */
    fun deleteAuthorization(
        pathParams: FgtsRequest.Path
    ): Single<CallBackRequest<Any, ErrorResponse>>

    /**
     * Like deleteAuthorization, success carries no typed data, so callers only learn whether the
     * request was accepted.
     */
    fun authorizeFgts(
        body: FgtsAuthorizationRequest.Body
    ): Single<CallBackRequest<Any, ErrorResponse>>

    /**
     * Liquidation, amortization and PPP share the same FgtsRequest.Body and FgtsSuccessResponse
     * and differ only in the endpoint the implementation targets.
     */
    fun performLiquidationFgts(
        url: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<CallBackRequest<FgtsSuccessResponse, ErrorResponse>>

    fun performAmortizationFgts(
        url: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<CallBackRequest<FgtsSuccessResponse, ErrorResponse>>

    fun performPPP(
        pathParams: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<CallBackRequest<FgtsSuccessResponse, ErrorResponse>>

    /**
     * Unlike performPPP, the body here holds only an optional FGTS amount, and the result is a
     * simulation rather than a request outcome.
     */
    fun simulatePPP(
        pathParams: CommonRequest.Url,
        body: PPPSimulateRequest.Body
    ): Single<CallBackRequest<PPPSimulationResponse.Main, ErrorResponse>>

    /**
     * Accounts arrive as a list of lists, so callers must flatten or iterate the outer groups to
     * reach each FgtsAccount.
     */
    fun getAccounts(): Single<CallBackRequest<List<List<FgtsAccountsResponse.FgtsAccount>>, ErrorResponse>>

    fun getListData(): Single<CallBackRequest<List<FgtsDataResponse.Worker>, ErrorResponse>>
}
