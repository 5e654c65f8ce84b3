/*
 * Declares the remote contract for creating, listing, detailing, updating and deleting
 * participants. Each method takes request objects and returns a Single of CallBackRequest. Only
 * create and update also carry a body next to the query.
 */
package br.gov.obletor.habitacao.data.origination.participants.remote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsDetailsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import io.reactivex.rxjava3.core.Single

/**
 * Every call returns a Single of CallBackRequest whose second type argument is always ErrorResponse.
 * Only the success type differs per operation.
 */
interface ParticipantsService {

    fun createParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): Single<CallBackRequest<ParticipantsResponse.ParticipantItem, ErrorResponse>>

    fun getParticipants(
        query: ParticipantsRequest.Query
    ): Single<CallBackRequest<ParticipantsResponse.Participants, ErrorResponse>>

    /**
     * Detail and create share the ParticipantItem success type, so one payload shape serves both a
     * newly created participant and a fetched one.
     */
    fun getParticipantDetail(
        query: ParticipantsDetailsRequest.Query
    ): Single<CallBackRequest<ParticipantsResponse.ParticipantItem, ErrorResponse>>

    /**
     * Update and delete declare Any as their success type, so nothing typed is promised on
     * success.
     */
    fun updateParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): Single<CallBackRequest<Any, ErrorResponse>>

    fun deleteParticipant(
        query: ParticipantRequest.Query
    ): Single<CallBackRequest<Any, ErrorResponse>>
}
