package br.gov.obletor.habitacao.data.origination.terms_acceptances.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import io.reactivex.rxjava3.core.Single

/**
 * Same calls as TermsAcceptances, but each Single emits the decoded model instead of the raw
 * CallBackRequest with its error type.
 */
interface TermsAcceptancesRepository {
    fun getListTerms(path: CheckListTermsRequest.Path): Single<AcceptedSituationResponse.Main>
    fun getProposalTerms(path: CommonRequest.Url, query: CheckListTermsRequest.Query): Single<CheckListResponse.Checklist>
    fun putTerms(body: UpdateOnlineProposalRequest.Body): Single<Any>
}
