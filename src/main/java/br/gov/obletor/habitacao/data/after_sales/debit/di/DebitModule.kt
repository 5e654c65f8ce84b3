/*
 * Builds the debit data layer by hand: provideDebitService creates a DebitServiceImpl, and
 * provideDebitRepository wraps a given service in a DebitRepositoryImpl, so a caller makes the
 * service first and passes it in.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.di

import br.gov.obletor.habitacao.data.after_sales.debit.remote.DebitService
import br.gov.obletor.habitacao.data.after_sales.debit.remote.DebitServiceImpl
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepository
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl

object DebitModule {

    fun provideDebitRepository(service: DebitService): DebitRepository {
        return DebitRepositoryImpl(service)
    }

    fun provideDebitService(): DebitService {
        return DebitServiceImpl()
    }
}
