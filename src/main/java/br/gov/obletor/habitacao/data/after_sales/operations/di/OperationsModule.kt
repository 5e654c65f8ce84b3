/*
 * Builds the operations data layer by hand: the service returned by provideService has to be
 * passed into provideRepo, which wraps it in the repository.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.di

import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsService
import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepository
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepositoryImpl

object OperationsModule {

    fun provideRepo(service: OperationsService): OperationsRepository = OperationsRepositoryImpl(service)

    /**
     * Each call creates a new instance, and nothing here is cached.
     */
    fun provideService(): OperationsService = OperationsServiceImpl()

}
