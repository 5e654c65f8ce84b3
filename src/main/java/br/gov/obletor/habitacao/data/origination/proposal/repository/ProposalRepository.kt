/*
 * Defines the contract callers use to list, read, create, update, check and validate proposals,
 * and to reach a proposal's pendencies, follow-up and simulation. Each operation yields exactly
 * one value or one error, so callers compose these calls with RxJava operators and not with
 * callbacks.
 */
package br.gov.obletor.habitacao.data.origination.proposal.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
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
 * Proposal calls; the result of each call is wrapped in Single.
 */
interface ProposalRepository {

    /**
     * The updateCache flag is passed to the implementation together with the list query.
     */
    fun getProposals(
        updateCache: Boolean,
        query: ProposalFieldRequest.Query
    ): Single<ProposalFieldResponse.Main>

    fun getProposalDetails(
        urlParams: CommonRequest.Url
    ): Single<ProposalDetailsResponse.Main>

    /**
     * The result type is Any, so callers learn only whether the update succeeded or failed, not
     * what the server returned.
     */
    fun updateProposal(
        pathParams: CommonRequest.Url,
        body: ProposalUpdateRequest.Body,
        updateCache: Boolean
    ): Single<Any>

    /**
     * The checklist is looked up by the same URL parameters as the other calls, narrowed by a
     * checklist query.
     */
    fun checkListDocuments(
        urlParams: CommonRequest.Url,
        query: CheckListDocumentsRequest.Query
    ): Single<CheckListResponse.Checklist>

    fun validate(
        urlParams: CommonRequest.Url,
        query: ProposalValidateRequest.Query
    ): Single<ProposalValidateResponse.Main>

    /**
     * Creation is the only operation here that needs no URL parameters; everything it needs
     * travels in the body.
     */
    fun createProposal(body: ProposalRequest.Body): Single<ProposalCreateResponse.Body>

    fun getPendency(urlParams: CommonRequest.Url): Single<PendencyResponse.Main>

    /**
     * Emits the same ProposalFollowResponse.Data type that
     * ProposalSiopiRepository.followUpProposalSiopi emits.
     */
    fun followUpProposal(urlParams: CommonRequest.Url): Single<ProposalFollowResponse.Data>

    /**
     * Returns a SimulationResponse from the simulation package, addressed by the same
     * CommonRequest.Url as the proposal calls.
     */
    fun getSimulationProposal(urlParams: CommonRequest.Url): Single<SimulationResponse.Main>

}
