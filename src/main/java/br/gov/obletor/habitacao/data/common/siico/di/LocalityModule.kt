/*
 * Builds the locality service and the repository that wraps it. Each provideService call returns a
 * new LocalityServiceImpl, which callers then hand to provideRepo.
 */
package br.gov.obletor.habitacao.data.common.siico.di

import br.gov.obletor.habitacao.data.common.siico.remote.LocalityService
import br.gov.obletor.habitacao.data.common.siico.remote.LocalityServiceImpl
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepository
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl

object LocalityModule {
    fun provideService(): LocalityService {
        return LocalityServiceImpl()
    }

    fun provideRepo(
        service: LocalityService
    ): LocalityRepository {
        return LocalityRepositoryImpl(service)
    }
}
