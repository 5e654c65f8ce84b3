/*
 * Implements ProposalService by building one InputRequest per call and passing it to the inherited
 * service for execution. Each method fills a path template from the companion with the proposal
 * number and sets the HTTP verb. It then attaches either query parameters or a JSON-serialized
 * body. It finishes by handing over the request, the KType of the success model and the
 * ErrorResponse class. The class keeps no state of its own beyond what the base class holds, so
 * the methods do not depend on each other or on call order.
 */
package br.gov.obletor.habitacao.data.origination.proposal.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListDocumentsRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.PendencyResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalCreateResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalDetailsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalUpdateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse

import kotlin.reflect.full.createType

import io.reactivex.rxjava3.core.Single

/**
 * Builds a new MobileFirstService for the base class; every method below sends its request through
 * the inherited service.
 */
class ProposalServiceImpl : BaseRemoteService(MobileFirstService()), ProposalService {
    companion object {
        /**
         * Common prefix of every path constant below, so changing it moves all of the endpoints
         * together.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_propostas_online_v1_0_0_ra"
        /**
         * Templates containing %s get the proposal number through String.format, e.g. number 123
         * yields the adapter prefix followed by /propostas-online/123/checklist.
         */
        private const val CHECKLIST_DOCUMENTS_URL = "$ADAPTER/propostas-online/%s/checklist"
        /**
         * Has no placeholder and serves both createProposal (POST) and listProposals (GET), so
         * only the verb tells the two operations apart.
         */
        private const val LIST_URL = "$ADAPTER/propostas-online"
        private const val PENDENCY_URL = "$ADAPTER/propostas-online/%s/pendencias"
        private const val PROPOSAL_FOLLOWUP = "$ADAPTER/propostas-online/%s/acompanhar"
        private const val PROPOSAL_SIMULATION = "$ADAPTER/propostas-online/%s/simulacao"
        /**
         * Differs from PROPOSAL_FOLLOWUP only by dropping the -online segment; followUpProposal
         * selects it for long proposal numbers.
         */
        private const val PROPOSAL_SIOPI_FOLLOWUP = "$ADAPTER/propostas/%s/acompanhar"
        /**
         * Shared by getProposal (GET) and updateProposal (PUT), with the same proposal-number
         * substitution.
         */
        private const val PROPOSAL_URL = "$ADAPTER/propostas-online/%s"
        private const val VALIDATE_URL = "$ADAPTER/propostas-online/%s/validar"
    }

    /**
     * Although this is a POST, the query goes out as request parameters rather than a JSON body;
     * the proposal number is placed in the path.
     */
    override fun checkListDocuments(urlParams: CommonRequest.Url,
                                    query: CheckListDocumentsRequest.Query): Single<CallBackRequest<CheckListResponse.Checklist, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(CHECKLIST_DOCUMENTS_URL.format(urlParams.proposalNumber))
                .withRequisitionType(RequestType.POST)
                .withParameters(query.serializeToMap())
                .createWithDefaultScope()

        // createType produces the KType of the non-generic response class and passes it as the
        // expected success type; ErrorResponse::class is the expected failure type.
        return service.executeRequest(request, CheckListResponse.Checklist::class.createType(), ErrorResponse::class)
    }

    /**
     * Serializes body to JSON and sends it with a JSON header to the bare list path; no proposal
     * number is substituted.
     */
    override fun createProposal(body: ProposalRequest.Body): Single<CallBackRequest<ProposalCreateResponse.Body, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(LIST_URL)
                .withJsonHeader()
                .withBody(body.serializeToJson())
                .withRequisitionType(RequestType.POST)
                .createWithDefaultScope()

        return service.executeRequest(request, ProposalCreateResponse.Body::class.createType(), ErrorResponse::class)
    }

    /**
     * The elvis operator binds tighter than >=, so a null number counts as length 0 and takes the
     * online path. For example, a 16-character number goes to propostas/<number>/acompanhar and a
     * 12-character one to propostas-online/<number>/acompanhar.
     */
    override fun followUpProposal(urlParams: CommonRequest.Url): Single<CallBackRequest<ProposalFollowResponse.Data, ErrorResponse>> {
        // Proposal numbers with 16 or more characters are followed up through the SIOPI endpoint
        val url = if (urlParams.proposalNumber?.length?:0 >= 16 ) PROPOSAL_SIOPI_FOLLOWUP else PROPOSAL_FOLLOWUP;

        val request = InputRequest.Builder()
                .forPath(url.format(urlParams.proposalNumber))
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope()

        return service.executeRequest(request, ProposalFollowResponse.Data::class.createType(), ErrorResponse::class)
    }

    /**
     * Plain GET on the pendencias path for the given proposal number, with no parameters or body.
     */
    override fun getPendency(urlParams: CommonRequest.Url): Single<CallBackRequest<PendencyResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(PENDENCY_URL.format(urlParams.proposalNumber))
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope()

        return service.executeRequest(request, PendencyResponse.Main::class.createType(), ErrorResponse::class)
    }

    /**
     * Plain GET on the proposal path; updateProposal sends its PUT to this same path.
     */
    override fun getProposal(urlParams: CommonRequest.Url): Single<CallBackRequest<ProposalDetailsResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(PROPOSAL_URL.format(urlParams.proposalNumber))
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope()

        return service.executeRequest(request, ProposalDetailsResponse.Main::class.createType(), ErrorResponse::class)
    }

    /**
     * GET on the simulacao path; the reply is parsed into the simulation module's model.
     */
    override fun getSimulationProposal(urlParams: CommonRequest.Url): Single<CallBackRequest<SimulationResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(PROPOSAL_SIMULATION.format(urlParams.proposalNumber))
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope()

        return service.executeRequest(request, SimulationResponse.Main::class.createType(), ErrorResponse::class)
    }

    /**
     * GET on the same path that createProposal posts to. The query is flattened into a parameter
     * map, and a JSON header is added as well.
     */
    override fun listProposals(query: ProposalFieldRequest.Query): Single<CallBackRequest<ProposalFieldResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(LIST_URL)
                .withParameters(query.serializeToMap())
                .withJsonHeader()
                .withRequisitionType(RequestType.GET)
                .createWithDefaultScope()

        return service.executeRequest(request, ProposalFieldResponse.Main::class.createType(), ErrorResponse::class)
    }

    /**
     * PUT of the serialized update body to the proposal path. Any::class.createType gives a
     * non-null Any type, so the success value is not mapped to a proposal model.
     */
    override fun updateProposal(urlParams: CommonRequest.Url, body: ProposalUpdateRequest.Body): Single<CallBackRequest<Any, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(PROPOSAL_URL.format(urlParams.proposalNumber))
                .withRequisitionType(RequestType.PUT)
                .withBody(body.serializeToJson())
                .createWithDefaultScope()

        return service.executeRequest(request, Any::class.createType(), ErrorResponse::class)
    }

    /**
     * Like checkListDocuments, this is a POST whose query is sent as parameters instead of a body,
     * addressed by the proposal number in the validar path.
     */
    override fun validate(urlParams: CommonRequest.Url,
                          query: ProposalValidateRequest.Query): Single<CallBackRequest<ProposalValidateResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
                .forPath(VALIDATE_URL.format(urlParams.proposalNumber))
                .withRequisitionType(RequestType.POST)
                .withParameters(query.serializeToMap())
                .createWithDefaultScope()

        return service.executeRequest(request, ProposalValidateResponse.Main::class.createType(), ErrorResponse::class)
    }

}
