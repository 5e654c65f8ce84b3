package br.gov.obletor.habitacao.data.after_sales.registration.repository

import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2
import xc.e_2

class RegistrationRepositoryImpl(
    private val service: RegistrationService
) : BaseRepository(null),  RegistrationRepository {

    override fun getRegistrationData(
        urlParams: RegistrationRequest.Url,
        body: RegistrationRequest.Body?
    ): d_2<RegistrationResponse> =
        fd.a_2<RegistrationResponse> { emitter ->
            fetchRegistrationData(urlParams, body, emitter)
        }

    private fun fetchRegistrationData(
        urlParams: RegistrationRequest.Url,
        body: RegistrationRequest.Body?,
        emitter: e_2<RegistrationResponse>
    ) {
        service.getRegistrationData(urlParams, body)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b({ request ->
                handleRegistrationResponse(body, emitter, request)
            }, { error -> handleRegistrationError(emitter, error) })
    }

    private fun handleRegistrationResponse(
        body: RegistrationRequest.Body?,
        emitter: e_2<RegistrationResponse>,
        request: CallBackRequest<RegistrationResponse, ErrorResponse>
    ) {
        // 204 always counts as success; 200 counts only when a body was sent, which means a PUT.
        val allowedStatusCode = mutableListOf(204)
        body?.apply { allowedStatusCode.add(200) }
        val response = request.response
        // With no response there is nothing for handleCallback, so a bare Throwable is emitted
        // instead.
        if (response == null) {
            val error = Throwable()
            // If the emitter does not take the error, it goes to id.a_2.a.
            if (!emitter.c(error)) {
                id.a_2.a(error)
            }
            return
        }
        var handled = false
        if (allowedStatusCode.any { statusCode -> statusCode == response.status }) {
            try {
                // On success the reply content is not read; a new default RegistrationResponse is
                // emitted instead.
                val successResponse = RegistrationResponse::class.java.newInstance()
                emitter.b(successResponse)
                handled = true
            } catch (e: Exception) {
                // falls back to the default callback handling below
            }
        }
        // Other status codes, or a failed instantiation, go to the shared callback handling.
        if (!handled) handleCallback(request, emitter, response, false)
    }

    private fun handleRegistrationError(
        emitter: e_2<RegistrationResponse>,
        error: Throwable
    ) {
        if (!emitter.c(error)) {
            id.a_2.a(error)
        }
    }
}
