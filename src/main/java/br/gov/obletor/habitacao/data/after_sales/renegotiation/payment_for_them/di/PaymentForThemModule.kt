/*
 * Supplies the payment-for-them service and repository by plain construction, with no caching.
 * Each provideService call creates a new PaymentForThemServiceImpl, and provideRepo wraps whatever
 * service it is given, so callers wire the two together themselves.
 */
package br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.di

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote.PaymentForThemService
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote.PaymentForThemServiceImpl
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepository
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepositoryImpl

object PaymentForThemModule {
    fun provideService(): PaymentForThemService = PaymentForThemServiceImpl()

    fun provideRepo(service: PaymentForThemService): PaymentForThemRepository {
        return PaymentForThemRepositoryImpl(service)
    }
}
