package br.gov.obletor.habitacao.data.origination.participants.repository

import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsDetailsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import xc.d_2

/**
 * Same operations as ParticipantsService, but each d_2 carries the payload itself instead of a
 * CallBackRequest paired with ErrorResponse.
 */
interface ParticipantsRepository {

    fun createParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): d_2<ParticipantsResponse.ParticipantItem>

    fun getParticipants(
        query: ParticipantsRequest.Query
    ): d_2<ParticipantsResponse.Participants>

    fun getParticipantDetail(
        query: ParticipantsDetailsRequest.Query
    ): d_2<ParticipantsResponse.ParticipantItem>

    /**
     * Update and delete give Any, because their service calls return no typed body.
     */
    fun updateParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): d_2<Any>

    fun deleteParticipant(
        query: ParticipantRequest.Query
    ): d_2<Any>
}
