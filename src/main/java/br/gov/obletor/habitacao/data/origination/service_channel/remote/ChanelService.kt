package br.gov.obletor.habitacao.data.origination.service_channel.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import xc.d_2

interface ChanelService {

    /**
     * Requests the service channel for the proposal in url.proposalNumber. Errors come back as
     * ErrorResponse.
     */
    fun getChanelProposal(
        url: CommonRequest.Url
    ): d_2<CallBackRequest<ChanelServiceReponse.Data, ErrorResponse>>

}
