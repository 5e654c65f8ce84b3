package br.gov.obletor.habitacao.data.origination.terms_acceptances.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import xc.d_2

/**
 * Remote calls for term acceptance. Each one returns a d_2 wrapping the raw CallBackRequest, so
 * the caller has to handle the status.
 */
interface TermsAcceptances {
    fun getListTerms(path: CheckListTermsRequest.Path): d_2<CallBackRequest<AcceptedSituationResponse.Main, ErrorResponse>>
    fun getProposalTerms(path: CommonRequest.Url, query: CheckListTermsRequest.Query): d_2<CallBackRequest<CheckListResponse.Checklist, ErrorResponse>>
    /**
     * The success type is Any, so no response body is decoded.
     */
    fun putTerms(body: UpdateOnlineProposalRequest.Body): d_2<CallBackRequest<Any, ErrorResponse>>
}
