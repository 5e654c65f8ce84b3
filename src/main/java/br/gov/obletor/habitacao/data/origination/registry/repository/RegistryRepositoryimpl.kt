package br.gov.obletor.habitacao.data.origination.registry.repository

import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import br.gov.obletor.habitacao.data.origination.registry.remote.RegistryService
import xc.d_2

class RegistryRepositoryimpl(
    var service: RegistryService
) : BaseRepository(null), RegistryRepository {

    override fun getRegistry(query: RegistryRequest.Query): d_2<RegistryResponse.Data> {
        return fd.a_2<RegistryResponse.Data> { emitter ->
            service.getRegistry(query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({ request ->

                    val response = request.response
                    // A missing response is reported as a bare Throwable on the error path. If the
                    // emitter refuses it, the error goes to id.a_2.a rather than being lost.
                    if (response == null) {
                        val error = Throwable()
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                        // Returning here keeps handleCallback from ever seeing a null response.
                        return@b
                    }

                    // No content: answer with an empty Data
                    if (response.status in listOf(204)) {
                        // newInstance needs a no-argument constructor. If it throws, the 204 falls
                        // through to handleCallback.
                        try {
                            val `object` = RegistryResponse.Data
                                ::class.java.newInstance()
                            emitter.b(`object`)
                            // Returning here keeps handleCallback from emitting a second value for
                            // the same response.
                            return@b
                        } catch (ignore: java.lang.Exception) {
                        }
                    }

                    handleCallback(
                        request,
                        emitter,
                        response,
                        false
                    )
                }, { error ->
                    if (!emitter.c(error)) {
                        id.a_2.a(error)
                    }
                })
        }
    }
}
