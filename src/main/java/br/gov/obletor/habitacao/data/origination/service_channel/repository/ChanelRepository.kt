/*
 * Declares the repository call for a proposal's service channel, which returns the bare data
 * instead of the callback wrapper used by the remote service.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import io.reactivex.rxjava3.core.Single

interface ChanelRepository {

    fun getChanelProposal(
        url: CommonRequest.Url,
    ): Single<ChanelServiceReponse.Data>


}
