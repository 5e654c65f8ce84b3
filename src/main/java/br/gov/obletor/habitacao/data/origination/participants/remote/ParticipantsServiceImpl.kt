/*
 * Implements ParticipantsService by building one InputRequest per operation and handing it to the
 * inherited service's executeRequest, together with the expected success type and ErrorResponse.
 * Each method picks a path from the companion constants, adds a JSON header and turns the query
 * into parameters. Create and update also serialize the body to JSON. The method then sets the
 * HTTP verb and finishes the builder with createWithDefaultScope. The class declares no fields of
 * its own, and every path hangs off one adapter root.
 */
package br.gov.obletor.habitacao.data.origination.participants.remote

import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsDetailsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

/**
 * A new MobileFirstService is passed to BaseRemoteService on each construction; the service
 * property used by every method below is inherited, not declared here.
 */
class ParticipantsServiceImpl : BaseRemoteService(MobileFirstService()), ParticipantsService {

    companion object {
        /**
         * Every endpoint below is built from this root, so changing it moves all five paths at
         * once.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_siopi_participantes_v1_0_0_ra"
        private const val BASE_URL = "$ADAPTER/participante"
        /**
         * Resolves to ADAPTER followed by /participante/listar; the other paths differ only in
         * their last segment.
         */
        private const val LIST_URL = "$BASE_URL/listar"
        private const val DETAIL_URL = "$BASE_URL/detalhar"
        private const val CREATE_URL = "$BASE_URL/criar"
        private const val UPDATE_URL = "$BASE_URL/atualizar"
        private const val DELETE_URL = "$BASE_URL/deletar"
    }

    /**
     * Create is the only POST and, with update, one of two calls that send a JSON body.
     */
    override fun createParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): Single<CallBackRequest<ParticipantsResponse.ParticipantItem, ErrorResponse>> {
        // The query object becomes URL parameters and the body becomes the request payload, so the
        // same ParticipantRequest.Query type travels differently from the Main body.
        val request = InputRequest.Builder()
            .forPath(CREATE_URL)
            .withJsonHeader()
            .withBody(body.serializeToJson())
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()
        // The success type goes in as a KType and the error type as a KClass. The KType has to
        // match the first type argument of the returned Single, since nothing in this method
        // checks them against each other.
        return this.service.executeRequest(
            request,
            ParticipantsResponse.ParticipantItem::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * GET with the query map as its only input; no body is attached.
     */
    override fun getParticipants(query: ParticipantsRequest.Query): Single<CallBackRequest<ParticipantsResponse.Participants, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(LIST_URL)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return this.service.executeRequest(
            request,
            ParticipantsResponse.Participants::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * Same shape as the list call, but it uses the detail query type and expects a single
     * ParticipantItem instead of Participants.
     */
    override fun getParticipantDetail(query: ParticipantsDetailsRequest.Query): Single<CallBackRequest<ParticipantsResponse.ParticipantItem, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(DETAIL_URL)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()
        return this.service.executeRequest(
            request,
            ParticipantsResponse.ParticipantItem::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * Update sends both parameters and a JSON body with PUT. Unlike create, parameters are added
     * before the body on the builder.
     */
    override fun updateParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): Single<CallBackRequest<Any, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(UPDATE_URL)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.PUT)
            .createWithDefaultScope()
        // Any::class.createType() matches the Single<CallBackRequest<Any, ErrorResponse>> return
        // type.
        return this.service.executeRequest(
            request,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

    /**
     * DELETE sends only the query parameters, and like update it expects Any as success type.
     */
    override fun deleteParticipant(
        query: ParticipantRequest.Query
    ): Single<CallBackRequest<Any, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(DELETE_URL)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.DELETE)
            .createWithDefaultScope()
        return this.service.executeRequest(
            request,
            Any::class.createType(),
            ErrorResponse::class
        )
    }

}
