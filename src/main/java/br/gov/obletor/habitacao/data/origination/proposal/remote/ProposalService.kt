/*
 * Declares the proposal operations of the data layer as one contract. Each method takes the URL
 * parameters, query or body model for one remote operation. Each returns a Single, so callers
 * compose the outcome reactively. ProposalServiceImpl in this package implements the contract by
 * mapping each method to an HTTP request on a single adapter.
 */
package br.gov.obletor.habitacao.data.origination.proposal.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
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

import io.reactivex.rxjava3.core.Single

/**
 * Remote calls for proposals. Every method returns a Single of CallBackRequest that pairs the
 * expected response model with ErrorResponse for failures.
 */
interface ProposalService {

    /**
     * Fetches the document checklist for the proposal identified in urlParams, sending query as
     * extra request parameters.
     */
    fun checkListDocuments(urlParams: CommonRequest.Url,
                           query: CheckListDocumentsRequest.Query): Single<CallBackRequest<CheckListResponse.Checklist, ErrorResponse>>

    /**
     * Creates a proposal from body alone; no URL parameters are taken, and the success model is
     * the creation response body.
     */
    fun createProposal(body: ProposalRequest.Body): Single<CallBackRequest<ProposalCreateResponse.Body, ErrorResponse>>

    /**
     * Fetches follow-up data for a proposal; the implementation picks one of two endpoints
     * depending on the length of the proposal number.
     */
    fun followUpProposal(urlParams: CommonRequest.Url): Single<CallBackRequest<ProposalFollowResponse.Data, ErrorResponse>>

    /**
     * Fetches the pendencies recorded for the proposal identified in urlParams.
     */
    fun getPendency(urlParams: CommonRequest.Url): Single<CallBackRequest<PendencyResponse.Main, ErrorResponse>>

    /**
     * Fetches the full details of the proposal identified in urlParams.
     */
    fun getProposal(urlParams: CommonRequest.Url): Single<CallBackRequest<ProposalDetailsResponse.Main, ErrorResponse>>

    /**
     * Fetches the simulation linked to a proposal, reusing the simulation module's response model
     * rather than a proposal model.
     */
    fun getSimulationProposal(urlParams: CommonRequest.Url): Single<CallBackRequest<SimulationResponse.Main, ErrorResponse>>

    /**
     * Lists proposals filtered by query; no proposal number is involved.
     */
    fun listProposals(query: ProposalFieldRequest.Query): Single<CallBackRequest<ProposalFieldResponse.Main, ErrorResponse>>

    /**
     * Updates a proposal; the success payload is typed only as Any, so callers can tell success
     * from ErrorResponse but get no parsed model.
     */
    fun updateProposal(urlParams: CommonRequest.Url, body: ProposalUpdateRequest.Body): Single<CallBackRequest<Any, ErrorResponse>>

    /**
     * Validates the proposal identified in urlParams with the given query and returns the
     * validation result model.
     */
    fun validate(urlParams: CommonRequest.Url,
                 query: ProposalValidateRequest.Query): Single<CallBackRequest<ProposalValidateResponse.Main, ErrorResponse>>

}
