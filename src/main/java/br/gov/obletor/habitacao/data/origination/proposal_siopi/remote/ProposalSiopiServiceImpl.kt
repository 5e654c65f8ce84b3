/*
 * Performs the proposal follow-up as a GET request through the MobileFirstService that
 * BaseRemoteService holds. It puts the proposal number into a path template and builds an
 * InputRequest with the default scope. The service is then asked to parse the reply into
 * ProposalFollowResponse.Data, or into ErrorResponse when the call fails.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.remote

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class ProposalSiopiServiceImpl : BaseRemoteService(MobileFirstService()),
    ProposalSiopiService {

    companion object {
        /**
         * Every path below starts with this adapter prefix.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_propostas_v1_0_0_ra"
        private const val BASE = "$ADAPTER/propostas"
        /**
         * The %s is replaced by the proposal number. For example, 123 gives ADAPTER +
         * "/propostas/123/acompanhar".
         */
        private const val ACCOMPANY = "$BASE/%s/acompanhar"
    }

    override fun followUpProposalSiopi(urlParams: CommonRequest.Url):
            Single<CallBackRequest<ProposalFollowResponse.Data, ErrorResponse>> {
        // String.format writes the text null for a null argument, so a missing proposalNumber
        // still yields a path rather than an exception.
        val request = InputRequest.Builder()
            .forPath(ACCOMPANY.format(urlParams.proposalNumber))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        // The success type is passed as a full KType built with createType, while the error type
        // is passed only as its KClass.
        return this.service.executeRequest(
            request,
            ProposalFollowResponse.Data::class.createType(),
            ErrorResponse::class
        )
    }
}
