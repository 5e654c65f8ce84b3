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
import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository

/**
 * Each FgtsService call is wrapped the same way: subscribed on jd.a_2.a, observed on wc.b_2.a(),
 * and its outcome sorted into a no-body shortcut, handleCallback, or an error sent to the
 * observer.
 */
class FgtsRepositoryImpl(private val service: FgtsService) : BaseRepository(null), FgtsRepository {

    /**
     * Only 204 is treated as an empty success; any other status, including 200, goes through
     * handleCallback.
     */
    override fun checkElegibilityFgts(pathParams: CommonRequest.Url, queryParams: FgtsRequest.Query): xc.d_2<FgtsElegibilityResponse.Main> = fd.a_2<FgtsElegibilityResponse.Main> { observer ->
        service.checkElegibilityFgts(pathParams, queryParams)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        // If the status matches but newInstance throws, for example because the
                        // type has no accessible no-argument constructor, the exception is
                        // swallowed and the response falls through to handleCallback like any
                        // other status.
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<FgtsElegibilityResponse.Main>).b(FgtsElegibilityResponse.Main::class.java.newInstance())
                            // return@let yields Unit, which is non-null, so the ?: branch below
                            // runs only when request.response itself is null, never after an
                            // emission here.
                            return@let
                        } catch (e: Exception) {
                        }
                    // Statuses outside statusList, and matching ones whose instance could not be
                    // built, are all handed to handleCallback.
                    handleCallback(request, observer, response, false)
                } ?: run {
                    // A request with no response at all is reported as a Throwable with no message
                    // or cause.
                    val error = Throwable()
                    // When c does not take the error, it is passed to id.a_2.a instead of being
                    // dropped.
                    if (!(observer as fd.a_2.a_3<FgtsElegibilityResponse.Main>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<FgtsElegibilityResponse.Main>).c(error)) {
                    // Errors raised by the call itself take the same route as a missing response:
                    // c first, then id.a_2.a when c returns false.
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * Same handling as checkElegibilityFgts, with a new FgtsSuccessResponse emitted on 204.
     */
    override fun performPPP(pathParams: CommonRequest.Url, body: FgtsRequest.Body): xc.d_2<FgtsSuccessResponse> = fd.a_2<FgtsSuccessResponse> { observer ->
        service.performPPP(pathParams, body)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<FgtsSuccessResponse>).b(FgtsSuccessResponse::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<FgtsSuccessResponse>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<FgtsSuccessResponse>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * Same handling as performPPP; only the service endpoint differs.
     */
    override fun performAmortizationFgts(pathParams: CommonRequest.Url, body: FgtsRequest.Body): xc.d_2<FgtsSuccessResponse> = fd.a_2<FgtsSuccessResponse> { observer ->
        service.performAmortizationFgts(pathParams, body)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<FgtsSuccessResponse>).b(FgtsSuccessResponse::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<FgtsSuccessResponse>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<FgtsSuccessResponse>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * Same handling as checkElegibilityFgts, with a new PPPSimulationResponse.Main emitted on 204.
     */
    override fun simulatePPP(pathParams: CommonRequest.Url, body: PPPSimulateRequest.Body): xc.d_2<PPPSimulationResponse.Main> = fd.a_2<PPPSimulationResponse.Main> { observer ->
        service.simulatePPP(pathParams, body)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<PPPSimulationResponse.Main>).b(PPPSimulationResponse.Main::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<PPPSimulationResponse.Main>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<PPPSimulationResponse.Main>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * Same handling as performPPP; only the service endpoint differs.
     */
    override fun performLiquidationFgts(pathParams: CommonRequest.Url, body: FgtsRequest.Body): xc.d_2<FgtsSuccessResponse> = fd.a_2<FgtsSuccessResponse> { observer ->
        service.performLiquidationFgts(pathParams, body)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<FgtsSuccessResponse>).b(FgtsSuccessResponse::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<FgtsSuccessResponse>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<FgtsSuccessResponse>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * The unchecked cast is needed because List::class.java is the raw interface type and carries
     * no element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getListData(): xc.d_2<List<FgtsDataResponse.Worker>> = fd.a_2<List<FgtsDataResponse.Worker>> { observer ->
        service.getListData()
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<List<FgtsDataResponse.Worker>>).b(List::class.java.newInstance() as List<FgtsDataResponse.Worker>)
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<List<FgtsDataResponse.Worker>>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<List<FgtsDataResponse.Worker>>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * Same pattern as getListData; the query is passed to the service unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getFgtsAuthorizationList(query: FgtsRequest.Query): xc.d_2<List<FgtsAuthorizationResponse.Main>> = fd.a_2<List<FgtsAuthorizationResponse.Main>> { observer ->
        service.getFgtsAuthorizationList(query)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<List<FgtsAuthorizationResponse.Main>>).b(List::class.java.newInstance() as List<FgtsAuthorizationResponse.Main>)
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<List<FgtsAuthorizationResponse.Main>>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<List<FgtsAuthorizationResponse.Main>>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    override fun authorizeFgts(body: FgtsAuthorizationRequest.Body): xc.d_2<Any> = fd.a_2<Any> { observer ->
        service.authorizeFgts(body)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(
                    200,
                    204
                )
                // Unlike the calls with typed results, both 200 and 204 count here, and both are
                // answered with a bare Object, so a body sent with 200 never reaches
                // handleCallback or the observer.
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<Any>).b(Any::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<Any>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<Any>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * Handled like authorizeFgts: 200 and 204 both end in a bare Object and skip handleCallback.
     */
    override fun deleteAuthorizationFgts(pathParams: FgtsRequest.Path): xc.d_2<Any> = fd.a_2<Any> { observer ->
        service.deleteAuthorization(pathParams)
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(
                    200,
                    204
                )
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<Any>).b(Any::class.java.newInstance())
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<Any>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<Any>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

    /**
     * The nested list type forces the same unchecked cast as getListData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getFgtsAccounts(): xc.d_2<List<List<FgtsAccountsResponse.FgtsAccount>>> = fd.a_2<List<List<FgtsAccountsResponse.FgtsAccount>>> { observer ->
        service.getAccounts()
        .e(jd.a_2.a)
        .a(wc.b_2.a())
        .b(
            { request ->
                val statusList = listOf(204)
                request.response?.let { response ->
                    if (statusList.contains(response.status))
                        try {
                            // A status without body is answered with a fresh instance of the expected type
                            (observer as fd.a_2.a_3<List<List<FgtsAccountsResponse.FgtsAccount>>>).b(List::class.java.newInstance() as List<List<FgtsAccountsResponse.FgtsAccount>>)
                            return@let
                        } catch (e: Exception) {
                        }
                    handleCallback(request, observer, response, false)
                } ?: run {
                    val error = Throwable()
                    if (!(observer as fd.a_2.a_3<List<List<FgtsAccountsResponse.FgtsAccount>>>).c(error)) {
                        id.a_2.a(error)
                    }
                }
            },
            { error ->
                if (!(observer as fd.a_2.a_3<List<List<FgtsAccountsResponse.FgtsAccount>>>).c(error)) {
                    id.a_2.a(error)
                }
            }
        )
    }

}
