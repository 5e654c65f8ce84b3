/*
 * Declares the remote lookup of registries: one query goes in, and a Single comes back wrapping
 * either the parsed registry data or an error response.
 */
package br.gov.obletor.habitacao.data.origination.registry.remote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import io.reactivex.rxjava3.core.Single

interface RegistryService {

    fun getRegistry(query: RegistryRequest.Query): Single<CallBackRequest<RegistryResponse.Data, ErrorResponse>>
}
