/*
 * Declares the participant operations offered to higher layers: the same five calls and parameters
 * as ParticipantsService. Each Single carries only the success payload type, with no ErrorResponse
 * in its signature.
 */
package br.gov.obletor.habitacao.data.origination.participants.repository

import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsDetailsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import io.reactivex.rxjava3.core.Single

/**
 * Same operations as ParticipantsService, but each Single carries the payload itself instead of a
 * CallBackRequest paired with ErrorResponse.
 */
interface ParticipantsRepository {

    fun createParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): Single<ParticipantsResponse.ParticipantItem>

    /**
     * Listing returns the Participants wrapper, while create and detail return a single
     * ParticipantItem.
     */
    fun getParticipants(
        query: ParticipantsRequest.Query
    ): Single<ParticipantsResponse.Participants>

    fun getParticipantDetail(
        query: ParticipantsDetailsRequest.Query
    ): Single<ParticipantsResponse.ParticipantItem>

    /**
     * Update and delete yield Any, so callers should not expect parsed participant data from them.
     */
    fun updateParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): Single<Any>

    fun deleteParticipant(
        query: ParticipantRequest.Query
    ): Single<Any>
}
