/*
 * Wires the wallet data layer by hand. provideWalletService builds a new WalletServiceImpl on each
 * call, and provideWalletRepository wraps whatever service it is given in WalletRepositoryImpl, so
 * callers pass the first result to the second.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.di

import br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService
import br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletServiceImpl
import br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepository
import br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepositoryImpl

object WalletModule {
    fun provideWalletService(): WalletService {
        return WalletServiceImpl()
    }

    fun provideWalletRepository(service: WalletService):WalletRepository{
        return WalletRepositoryImpl(service)
    }
}
