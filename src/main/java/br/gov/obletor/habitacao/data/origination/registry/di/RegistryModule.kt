/*
 * Wires the registry chain by hand. The repository needs a RegistryService, which
 * providerRegistryService creates, and each provider call returns a new instance.
 */
package br.gov.obletor.habitacao.data.origination.registry.di

import br.gov.obletor.habitacao.data.origination.registry.remote.RegistryService
import br.gov.obletor.habitacao.data.origination.registry.remote.RegistryServiceImpl
import br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepository
import br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepositoryimpl

object RegistryModule {

    /**
     * The return type is the RegistryService interface, so callers never depend on
     * RegistryServiceImpl.
     */
    fun providerRegistryService(): RegistryService {
        return RegistryServiceImpl()
    }

    /**
     * The given service is passed straight into RegistryRepositoryimpl's constructor.
     */
    fun providerRegistryRepository(
        service: RegistryService
    ): RegistryRepository {
        return RegistryRepositoryimpl(
            service
        )
    }

}
