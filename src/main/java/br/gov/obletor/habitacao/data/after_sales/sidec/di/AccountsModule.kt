/*
 * Wires the accounts data layer by hand. The service factory returns a new AccountsServiceImpl on
 * every call, and the repository factory wraps whichever service it is given, so callers build the
 * service first and then pass it in.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.di

import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepository
import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsService
import br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsServiceImpl

object AccountsModule {

    fun provideService(): AccountsService = AccountsServiceImpl()

    fun provideRepository(service: AccountsService): AccountsRepository =
            AccountsRepositoryImpl(service)

}
