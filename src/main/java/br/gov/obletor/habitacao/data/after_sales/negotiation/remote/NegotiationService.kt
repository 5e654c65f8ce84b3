/*
 * Declares the remote calls for a contract's negotiation and pause operations. Each call returns a
 * Single whose value is a CallBackRequest that pairs the operation's success model with
 * ErrorResponse, so callers get both outcomes in the value's type.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.remote

import br.gov.obletor.habitacao.data.after_sales.negotiation.model.CancelPartialBreakResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.NegotiationResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.PauseRequest
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.SimulatePauseResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface NegotiationService {

    /**
     * Only the contract URL parameters identify the target, and no body is sent; getNegotiation
     * takes the same parameters, so the two act on the same contract.
     */
    fun deleteNegotiation(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<CancelPartialBreakResponse, ErrorResponse>>

    fun getEligibilityPause(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<EligibilityPauseResponse, ErrorResponse>>

    fun getNegotiation(
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<NegotiationResponse, ErrorResponse>>

    /**
     * Simulation and effective pause take the same PauseRequest.Body type, so a body built for a
     * simulation can be passed unchanged to postEffectivePause.
     */
    fun getSimulationPause(
        pathParams: CommonRequest.Url,
        body: PauseRequest.Body
    ): Single<CallBackRequest<SimulatePauseResponse.Main, ErrorResponse>>

    fun postEffectivePause(
        pathParams: CommonRequest.Url,
        body: PauseRequest.Body
    ): Single<CallBackRequest<EffectivePauseResponse, ErrorResponse>>
}
