/*
 * Builds the construction data layer by hand. provideService returns a new remote service on each
 * call, and provideRepository wraps whatever service it is given, so callers get a service first
 * and then pass it in.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.di

import br.gov.obletor.habitacao.data.after_sales.construction.remote.ConstructionService
import br.gov.obletor.habitacao.data.after_sales.construction.remote.ConstructionServiceImpl
import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepository
import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepositoryImpl

object ConstructionModule {

    fun provideService() : ConstructionService {
        return ConstructionServiceImpl()
    }

    fun provideRepository(service: ConstructionService): ConstructionRepository {
        return ConstructionRepositoryImpl(service)
    }
}
