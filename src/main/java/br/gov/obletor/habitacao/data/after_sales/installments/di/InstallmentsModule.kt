/*
 * Hand-wired factory for the installments data layer: provideService builds a new service on every
 * call, and provideRepository wraps whichever service it is passed, so callers obtain a service
 * first and hand it in.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.di

import br.gov.obletor.habitacao.data.after_sales.installments.remote.InstallmentsService
import br.gov.obletor.habitacao.data.after_sales.installments.remote.InstallmentsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepository
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepositoryImpl

internal object InstallmentsModule {

    fun provideService(): InstallmentsService = InstallmentsServiceImpl()

    fun provideRepository(service: InstallmentsService): InstallmentsRepository =
        InstallmentsRepositoryImpl(service)
}
