/*
 * Implements the remote term calls by building one InputRequest per call and handing it to the
 * service inherited from BaseRemoteService, which is constructed here with a MobileFirstService.
 * Each method fills a path template from the companion constants and sets the HTTP verb, plus
 * parameters or a JSON body where needed. It then asks executeRequest to decode the success body
 * as a given KType and errors as ErrorResponse. Nothing is stored between calls, so the methods
 * can run in any order.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class TermsAcceptancesImpl : BaseRemoteService(MobileFirstService()), TermsAcceptances{

    /**
     * Sends a GET with no parameters. A cpfClient of "123" yields BASE_URL +
     * "/checklists-termos/123/6".
     */
    override fun getListTerms(path: CheckListTermsRequest.Path): Single<CallBackRequest<AcceptedSituationResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(CHECK_LIST_URL.format(path.cpfClient))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return service.executeRequest(request, AcceptedSituationResponse.Main::class.createType(), ErrorResponse::class)
    }

    override fun getProposalTerms(
        path: CommonRequest.Url,
        query: CheckListTermsRequest.Query
    ): Single<CallBackRequest<CheckListResponse.Checklist, ErrorResponse>> {
        // Uses POST, with the proposal number in the path and the query fields as request
        // parameters.
        val request = InputRequest.Builder()
            .forPath(GET_PROPOSAL_TERMS.format(path.proposalNumber))
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()
        return service.executeRequest(request, CheckListResponse.Checklist::class.createType(), ErrorResponse::class)
    }

    override fun putTerms(
        body: UpdateOnlineProposalRequest.Body
    ): Single<CallBackRequest<Any, ErrorResponse>> {
        // This is the only call here with a JSON content header and a body, and its path has no
        // variable part.
        val request = InputRequest.Builder()
            .forPath(TERMS_URL)
            .withJsonHeader()
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.PUT)
            .createWithDefaultScope()
        // The success type is Any::class.createType(), so no specific model is named for the body.
        return service.executeRequest(request, Any::class.createType(), ErrorResponse::class)
    }

    companion object {
        private const val BASE_URL = "/adapters/Apphabitacao_termo_proposta_online_v1_0_0_ra/termos-propostas-online"
        /**
         * The part after %s is fixed, so only the client identifier varies between requests.
         */
        private const val CHECK_LIST_URL = "$BASE_URL/checklists-termos/%s/6"
        private const val GET_PROPOSAL_TERMS = "/adapters/Apphabitacao_propostas_online_v1_0_0_ra/propostas-online/%s/checklist"
        private const val PROPOSAL_ADAPTER = "/adapters/Apphabitacao_propostas_online_v1_0_0_ra"
        private const val TERMS_ADAPTER = "/adapters/Apphabitacao_termo_proposta_online_v1_0_0_ra"
        private const val TERMS_URL = "$BASE_URL/termos"
    }
}
