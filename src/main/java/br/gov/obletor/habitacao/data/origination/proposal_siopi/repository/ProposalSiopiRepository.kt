package br.gov.obletor.habitacao.data.origination.proposal_siopi.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import xc.d_2

interface ProposalSiopiRepository {

    /**
     * Unlike the service, the result here is a non-null Data with no callback wrapper.
     */
    fun followUpProposalSiopi(
        urlParams: CommonRequest.Url
    ): d_2<ProposalFollowResponse.Data>
}
