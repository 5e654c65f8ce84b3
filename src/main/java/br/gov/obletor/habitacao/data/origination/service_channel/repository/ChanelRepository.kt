package br.gov.obletor.habitacao.data.origination.service_channel.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import xc.d_2

interface ChanelRepository {

    /**
     * Emits the service channel data for the proposal identified by url.
     */
    fun getChanelProposal(
        url: CommonRequest.Url,
    ): d_2<ChanelServiceReponse.Data>


}
