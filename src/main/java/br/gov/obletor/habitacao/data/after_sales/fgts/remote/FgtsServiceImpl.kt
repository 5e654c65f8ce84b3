/*
 * Implements FgtsService on top of a MobileFirstService handed to BaseRemoteService. Each method
 * follows the same order: fill any placeholder in its endpoint constant from the contract or
 * authorization id, attach query parameters or a JSON body, set the HTTP verb, build with the
 * default scope, and pass the request and the expected success KType to executeRequest. Single
 * objects get their KType from createType, while lists use typeOf so the element type is kept. All
 * endpoints are compile-time constants in the companion object, built from adapter prefixes.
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
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import kotlin.reflect.typeOf
import io.reactivex.rxjava3.core.Single

/**
 * Each call builds an InputRequest and runs it through service.executeRequest, decoding
 * failures as ErrorResponse.
 */
class FgtsServiceImpl : BaseRemoteService(MobileFirstService()), FgtsService {

    override fun checkElegibilityFgts(
        pathParams: CommonRequest.Url,
        queryParams: FgtsRequest.Query
    ): Single<CallBackRequest<FgtsElegibilityResponse.Main, ErrorResponse>> {

        // format replaces the %s in ELIGIBILITY_URL, so contractId "123" yields
        // ".../elegibilidade/v3/fgts/123", and the query fields become URL parameters of the GET.
        val request = InputRequest.Builder()
            .forPath(ELIGIBILITY_URL.format(pathParams.contractId))
            .withParameters(queryParams.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // createType with no arguments fits here because FgtsElegibilityResponse.Main is not
        // generic.
        return service.executeRequest(
            request,
            FgtsElegibilityResponse.Main::class.createType(),
            ErrorResponse::class
        )
    }

    override fun getFgtsAuthorizationList(
        query: FgtsRequest.Query
    ): Single<CallBackRequest<List<FgtsAuthorizationResponse.Main>, ErrorResponse>> {

        // This GET and the POST in authorizeFgts use the same path and are told apart only by the
        // verb.
        val request = InputRequest.Builder()
            .forPath(AUTHORIZATION_URL)
            .withParameters(query.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // typeOf is needed because List::class.createType() without a type argument would throw
        // IllegalArgumentException, since List declares one type parameter.
        return service.executeRequest(
            request,
            typeOf<List<FgtsAuthorizationResponse.Main>>(),
            ErrorResponse::class
        )
    }

    override fun deleteAuthorization(
        pathParams: FgtsRequest.Path
    ): Single<CallBackRequest<Any, ErrorResponse>> {

        // The %d placeholder needs an integral id: 42 gives ".../fgts/autorizacao/42/" with a
        // trailing slash, and a non-integer value makes format throw
        // IllegalFormatConversionException. No header or body is attached.
        val request = InputRequest.Builder()
            .forPath(AUTHORIZATION_DELETE_URL.format(pathParams.id))
            .withRequisitionType(RequestType.DELETE)
            .createWithDefaultScope()

        // Decoding as Any accepts whatever the server returns, so only the success or error branch
        // matters to callers.
        return service.executeRequest(
            request,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

    override fun authorizeFgts(
        body: FgtsAuthorizationRequest.Body
    ): Single<CallBackRequest<Any, ErrorResponse>> {

        // The body is serialized to JSON and sent with the JSON header on the shared authorization
        // path.
        val request = InputRequest.Builder()
            .forPath(AUTHORIZATION_URL)
            .withJsonHeader()
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

    override fun performLiquidationFgts(
        url: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<CallBackRequest<FgtsSuccessResponse, ErrorResponse>> {

        // LIQUIDATION_FGTS takes the contract id in its single %s before the fixed action segment.
        val request = InputRequest.Builder()
            .forPath(LIQUIDATION_FGTS.format(url.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            FgtsSuccessResponse::class.createType(),
            ErrorResponse::class
        )
    }

    override fun performAmortizationFgts(
        url: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<CallBackRequest<FgtsSuccessResponse, ErrorResponse>> {

        // The amortization endpoint has a v3 segment ahead of the contract id, so its version
        // changes independently of the other adapters.
        val request = InputRequest.Builder()
            .forPath(FGTS_URL_AMORTIZATION.format(url.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            FgtsSuccessResponse::class.createType(),
            ErrorResponse::class
        )
    }

    override fun performPPP(
        pathParams: CommonRequest.Url,
        body: FgtsRequest.Body
    ): Single<CallBackRequest<FgtsSuccessResponse, ErrorResponse>> {

        // Requesting and simulating PPP share the same prefix and contract segment and differ only
        // in the last path segment.
        val request = InputRequest.Builder()
            .forPath(REQUEST_PPP_URL.format(pathParams.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            FgtsSuccessResponse::class.createType(),
            ErrorResponse::class
        )
    }

    override fun simulatePPP(
        pathParams: CommonRequest.Url,
        body: PPPSimulateRequest.Body
    ): Single<CallBackRequest<PPPSimulationResponse.Main, ErrorResponse>> {

        // The simulation posts only the optional FGTS amount; a null amount is left to the JSON
        // serialization of the body.
        val request = InputRequest.Builder()
            .forPath(SIMULATE_PPP_URL.format(pathParams.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            PPPSimulationResponse.Main::class.createType(),
            ErrorResponse::class
        )
    }

    override fun getAccounts(): Single<CallBackRequest<List<List<FgtsAccountsResponse.FgtsAccount>>, ErrorResponse>> {

        val request = InputRequest.Builder()
            .forPath(FGTS_ACCOUNTS_URL)
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // The nested typeOf must match the server's array-of-arrays shape, or decoding into the
        // success type will not line up.
        return service.executeRequest(
            request,
            typeOf<List<List<FgtsAccountsResponse.FgtsAccount>>>(),
            ErrorResponse::class
        )
    }

    override fun getListData(): Single<CallBackRequest<List<FgtsDataResponse.Worker>, ErrorResponse>> {
        // Unlike the eligibility and authorization list calls, this GET sends no query parameters
        // and relies on the default scope alone.
        val request = InputRequest.Builder()
            .forPath(FGTS_DATA_URL)
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        return service.executeRequest(
            request,
            typeOf<List<FgtsDataResponse.Worker>>(),
            ErrorResponse::class
        )
    }


    companion object {
        /**
         * Each adapter prefix is interpolated into the URL constants below, so changing a prefix
         * moves every endpoint built from it.
         */
        private const val ELIGIBILITY_ADAPTER = "/adapters/Apphabitacao_elegibilidade_v1_0_0_ra"
        private const val FGTS_ADAPTER = "/adapters/Apphabitacao_fgts_v1_0_0_ra"
        private const val AMORTIZATION_ADAPTER =
            "/adapters/Apphabitacao_amortizacao_fgts_v1_0_0_ra"
        private const val LIQUIDATION_ADAPTER =
            "/adapters/Apphabitacao_liquidacao_fgts_v1_0_0_ra"
        private const val PPP_ADAPTER =
            "/adapters/Apphabitacao_pagar_prestacao_fgts_v1_0_0_ra"

        /**
         * Placeholders are filled by String.format in the methods above: %s takes any value
         * through its string form, and %d only an integer.
         */
        private const val ELIGIBILITY_URL = "$ELIGIBILITY_ADAPTER/elegibilidade/v3/fgts/%s"
        private const val AUTHORIZATION_URL = "$FGTS_ADAPTER/fgts/autorizacao"
        private const val AUTHORIZATION_DELETE_URL = "$FGTS_ADAPTER/fgts/autorizacao/%d/"
        private const val FGTS_ACCOUNTS_URL = "$FGTS_ADAPTER/fgts/contas"
        private const val FGTS_DATA_URL = "$FGTS_ADAPTER/fgts/dados"
        private const val PPP_BASE_URL = "$PPP_ADAPTER/pagar-prestacao-fgts/%s"
        private const val REQUEST_PPP_URL = "$PPP_ADAPTER/pagar-prestacao-fgts/%s/solicitar-pagamento-prestacao-fgts"
        private const val SIMULATE_PPP_URL = "$PPP_ADAPTER/pagar-prestacao-fgts/%s/simulacao"
        private const val LIQUIDATION_FGTS = "$LIQUIDATION_ADAPTER/liquidacao-fgts/%s/solicitar-liquidacao-com-fgts"
        private const val FGTS_URL_AMORTIZATION = "$AMORTIZATION_ADAPTER/amortizacao-fgts/v3/%s/solicitar-amortizacao-com-fgts"
    }
}
