/*
 * Declares the data-layer contract for the same five contract operations, with matching names and
 * parameters, where each Single carries only the success model.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.repository

import br.gov.obletor.habitacao.data.after_sales.negotiation.model.CancelPartialBreakResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.NegotiationResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.PauseRequest
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.SimulatePauseResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

/**
 * No method here has ErrorResponse in its type. Any failure has to reach callers through the
 * Single's error signal or inside the returned model, not as a separate value the way
 * NegotiationService returns it.
 */
interface NegotiationRepository {

    fun deleteNegotiation(
        pathParams: CommonRequest.Url
    ): Single<CancelPartialBreakResponse>

    fun getEligibilityPause(
        pathParams: CommonRequest.Url
    ): Single<EligibilityPauseResponse>

    fun getNegotiation(
        pathParams: CommonRequest.Url
    ): Single<NegotiationResponse>

    fun getSimulationPause(
        pathParams: CommonRequest.Url,
        body: PauseRequest.Body
    ): Single<SimulatePauseResponse.Main>

    fun postEffectivePause(
        pathParams: CommonRequest.Url,
        body: PauseRequest.Body
    ): Single<EffectivePauseResponse>
}
