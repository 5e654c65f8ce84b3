package br.gov.obletor.habitacao.data.origination.terms_acceptances.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import xc.d_2

/**
 * Same calls as TermsAcceptances, but each d_2 emits the decoded model instead of the raw
 * CallBackRequest with its error type.
 */
interface TermsAcceptancesRepository {
    fun getListTerms(path: CheckListTermsRequest.Path): d_2<AcceptedSituationResponse.Main>
    fun getProposalTerms(path: CommonRequest.Url, query: CheckListTermsRequest.Query): d_2<CheckListResponse.Checklist>
    fun putTerms(body: UpdateOnlineProposalRequest.Body): d_2<Any>
}
