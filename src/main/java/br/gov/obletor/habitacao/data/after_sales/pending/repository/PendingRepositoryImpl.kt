package br.gov.obletor.habitacao.data.after_sales.pending.repository

import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2
import xc.e_2

/**
 * A 204 reply has no body to read, so both response handlers check for it before successObject.
 */
private const val HTTP_STATUS_NO_CONTENT = 204

class PendingRepositoryImpl(private val service: PendingService) : BaseRepository(null),
    PendingRepository {


    override fun deletePending(
        pathParams: PendingRequest.Path,
        queryParams: PendingRequest.Query
    ): d_2<Any> =
        fd.a_2<Any> { emitter ->
            service.deletePending(pathParams, queryParams)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { request -> handleDeleteResponse(emitter, request) },
                    { throwable -> handleDeleteError(emitter, throwable) }
                )
        }

    override fun getPending(
        url: CommonRequest.Url
    ): d_2<PendingResponse> =
        fd.a_2<PendingResponse> { emitter ->
            service.getPending(url).e(jd.a_2.a).a(
                wc.b_2.a()
            ).b(
                { handleGetResponse(emitter, it) },
                { throwable -> handleGetError(emitter, throwable) }
            )
        }

    private fun handleDeleteResponse(
        emitter: e_2<Any>,
        request: CallBackRequest<Any, ErrorResponse>
    ) {
        // Checks run in this order: a 204 status, then successObject, then errorObject mapped
        // through getErrorObject, then the raw error. If all of them are null, nothing reaches the
        // emitter.
        request.response?.let { response ->
            if (response.status == HTTP_STATUS_NO_CONTENT) {
                emitter.b(Any())
            } else {
                // tenta emitir o objeto de sucesso (Any)
                request.successObject?.let {
                    emitter.b(it)
                } ?: run {
                    // tenta tratar erro do MobileFirst
                    request.errorObject?.let { errorResp ->
                        // ErrorResponse é o seu objeto de erro
                        val exception = getErrorObject(response.status, errorResp.messageText)
                        emitter.a(exception)
                    } ?: run {
                        // fallback genérico
                        request.error?.let { error ->
                            if (!emitter.c(error)) {
                                // emitter.c returned false, so the error is handed to id.a_2.a
                                // instead.
                                id.a_2.a(error)
                            }
                        }
                    }
                }
            }
        } ?: run {
            // A missing response becomes a bare Throwable with no message or status.
            val exception = Throwable()
            if (!emitter.c(exception)) {
                id.a_2.a(exception)
            }
        }
    }

    private fun handleDeleteError(
        emitter: e_2<Any>, throwable: Throwable
    ) {
        if (!emitter.c(throwable)) {
            id.a_2.a(throwable)
        }
    }

    private fun handleGetResponse(
        emitter: e_2<PendingResponse>,
        request: CallBackRequest<PendingResponse, ErrorResponse>
    ) {
        val response = request.response
        if (response == null) {
            val exception = Throwable()
            if (!emitter.c(exception)) {
                id.a_2.a(exception)
            }
            return
        }
        // A 204 is answered with a fresh PendingResponse from its no-arg constructor. If that
        // constructor throws, the request falls through to handleCallback like any other status.
        if (response.status in listOf(HTTP_STATUS_NO_CONTENT)) {
            try {
                emitter.b(PendingResponse::class.java.newInstance())
                return
            } catch (e: Exception) {
                // sem instância vazia: segue para o tratamento padrão
            }
        }
        // response is known to be non-null at this point because of the early return above.
        handleCallback(request, emitter, response, false)
    }

    private fun handleGetError(
        emitter: e_2<PendingResponse>,
        throwable: Throwable
    ) {
        if (!emitter.c(throwable)) {
            id.a_2.a(throwable)
        }
    }
}
