package br.gov.obletor.habitacao.data.origination.proposal_siopi.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import xc.d_2

interface ProposalSiopiService {

    /**
     * Both sides of the callback are nullable; the repository handles a missing response.
     */
    fun followUpProposalSiopi(
        urlParams: CommonRequest.Url
    ) : d_2<CallBackRequest<ProposalFollowResponse.Data?, ErrorResponse?>>
}
