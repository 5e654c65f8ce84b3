/*
 * Builds the contract data layer by hand. provideService creates a new remote service on each
 * call. provideRepo combines a service, such as one from provideService, with the local cache
 * service to make the repository.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.di

import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractService
import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractServiceImpl
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService

object ContractModule {

    fun provideService(): ContractService {
        return ContractServiceImpl()
    }

    fun provideRepo(
        service: ContractService,
        cacheService: CacheLocalService
    ): ContractRepository {
        // Each call makes a new repository, and the object keeps no state between calls.
        return ContractRepositoryImpl(service, cacheService)
    }
}
