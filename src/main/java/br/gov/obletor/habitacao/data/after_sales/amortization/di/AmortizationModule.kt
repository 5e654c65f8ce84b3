/*
 * Factories for the amortization data layer. provideDebitService creates a new
 * AmortizationServiceImpl on each call, and provideDebitRepository wraps whatever service it is
 * handed, so a service must be obtained first.
 */
package br.gov.obletor.habitacao.data.after_sales.amortization.di

import br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationService
import br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepositoryImpl

internal object AmortizationModule {

    fun provideDebitRepository(service: AmortizationService): AmortizationRepository = AmortizationRepositoryImpl(service)

    fun provideDebitService(): AmortizationService = AmortizationServiceImpl()
}
