/*
 * Contract that yields registry data directly, without the success-or-error wrapper that the
 * remote service returns.
 */
package br.gov.obletor.habitacao.data.origination.registry.repository

import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import io.reactivex.rxjava3.core.Single

interface RegistryRepository {

    fun getRegistry(query: RegistryRequest.Query): Single<RegistryResponse.Data>
}
