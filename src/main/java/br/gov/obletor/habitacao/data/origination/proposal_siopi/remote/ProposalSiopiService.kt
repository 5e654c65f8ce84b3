/*
 * Contract for the remote follow-up call. The Single carries a CallBackRequest typed with
 * ProposalFollowResponse.Data for success and ErrorResponse for failure, and
 * ProposalSiopiRepositoryImpl unwraps it.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import io.reactivex.rxjava3.core.Single

interface ProposalSiopiService {

    /**
     * The URL parameters supply the proposal number that goes into the request path.
     */
    fun followUpProposalSiopi(
        urlParams: CommonRequest.Url
    ) : Single<CallBackRequest<ProposalFollowResponse.Data, ErrorResponse>>
}
