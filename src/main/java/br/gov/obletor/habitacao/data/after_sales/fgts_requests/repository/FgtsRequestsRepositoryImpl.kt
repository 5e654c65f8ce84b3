package br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2

class FgtsRequestsRepositoryImpl (private val service: FgtsRequestsService) :
    FgtsRequestsRepository, BaseRepository(null) {

    override fun listRequests(pathParams: CommonRequest.Url): d_2<FgtsRequestsResponse.Main> = fd.a_2<FgtsRequestsResponse.Main> { emitter ->
        service.listRequests(pathParams)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b({

                val response = it.response
                if (response != null) {
                    // 204 (no content) yields an empty result object
                    when (response.status) {
                        204 -> try {
                            // newInstance needs a no-argument constructor, and if it throws, the
                            // 204 falls back to handleCallback like any other status.
                            emitter.b(FgtsRequestsResponse.Main::class.java.newInstance())
                        } catch (e: Exception) { handleCallback(it, emitter, response, false) }
                        else -> handleCallback(it, emitter, response, false)
                    }
                } else {
                    // A missing response is reported as a bare Throwable with no message or cause.
                    val error = Throwable()
                    if (!emitter.c(error)) {
                        id.a_2.a(error)
                    }
                }

            }, {
                if (!emitter.c(it)) {
                    id.a_2.a(it)
                }
            })
    }
}
