/*
 * Contract that gives callers the follow-up result as a plain ProposalFollowResponse.Data, with
 * the CallBackRequest wrapper already resolved into success or error.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import io.reactivex.rxjava3.core.Single

interface ProposalSiopiRepository {

    fun followUpProposalSiopi(
        urlParams: CommonRequest.Url
    ): Single<ProposalFollowResponse.Data>
}
