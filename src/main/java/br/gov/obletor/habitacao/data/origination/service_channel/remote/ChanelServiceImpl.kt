/*
 * Builds a GET request for a proposal's service channel and passes it to the MobileFirstService
 * executor inherited from BaseRemoteService, which parses the reply into the data type or into
 * ErrorResponse.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.service_channel.model.ChanelServiceReponse
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class ChanelServiceImpl : BaseRemoteService(MobileFirstService()), ChanelService {

    companion object {
        private const val ADAPTER = "/adapters/Apphabitacao_propostas_online_v1_0_0_ra"
        private const val BASE_URL = "$ADAPTER/propostas-online"
        /**
         * The %s slot takes the proposal number, so proposal 123 gives
         * ".../propostas-online/123/solicitar-canal-atendimento".
         */
        private const val GET_CHANEL_SERVICE = "$BASE_URL/%s/solicitar-canal-atendimento"
    }


    //Consulta canal atendimento
    override fun getChanelProposal(
        url: CommonRequest.Url
    ): Single<CallBackRequest<ChanelServiceReponse.Data, ErrorResponse>>  {
        // Only the path and the GET method vary here; the scope comes from the builder's default.
        val request = InputRequest.Builder()
            .forPath(GET_CHANEL_SERVICE.format(url.proposalNumber))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // The success type is passed as a KType built by reflection, while the error type is
        // passed as a KClass.
        return service.executeRequest(
            request,
            ChanelServiceReponse.Data::class.createType(),
            ErrorResponse::class
        )
    }

}
