/*
 * Declares the remote call that fetches the service channel for a proposal, returning one
 * asynchronous result that carries either the data or an error body.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import io.reactivex.rxjava3.core.Single

interface ChanelService {

    fun getChanelProposal(
        url: CommonRequest.Url
    ): Single<CallBackRequest<ChanelServiceReponse.Data, ErrorResponse>>

}
