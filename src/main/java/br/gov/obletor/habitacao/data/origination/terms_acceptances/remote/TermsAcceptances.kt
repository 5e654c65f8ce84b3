/*
 * Declares the remote contract for term acceptance: fetching the terms checklist for a client,
 * fetching a proposal's checklist, and sending updated terms. Each Single passes on the response
 * with ErrorResponse as its error type and no unwrapping. TermsAcceptancesImpl builds these
 * requests, and TermsAcceptancesRepositoryImpl unwraps the results.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import io.reactivex.rxjava3.core.Single

/**
 * Remote calls for term acceptance. Each one returns a Single wrapping the raw CallBackRequest, so
 * the caller has to handle the status.
 */
interface TermsAcceptances {
    /**
     * Keyed only by the path object, with no query or body.
     */
    fun getListTerms(path: CheckListTermsRequest.Path): Single<CallBackRequest<AcceptedSituationResponse.Main, ErrorResponse>>
    /**
     * Needs both the proposal number from path and query, whose fields are sent as request
     * parameters.
     */
    fun getProposalTerms(path: CommonRequest.Url, query: CheckListTermsRequest.Query): Single<CallBackRequest<CheckListResponse.Checklist, ErrorResponse>>
    /**
     * Success carries Any, so callers get no specific response model.
     */
    fun putTerms(body: UpdateOnlineProposalRequest.Body): Single<CallBackRequest<Any, ErrorResponse>>
}
