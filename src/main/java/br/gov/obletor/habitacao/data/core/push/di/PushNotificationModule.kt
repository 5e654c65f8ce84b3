/*
 * Builds the push notification objects by hand, with no caching, so each call returns a new
 * instance. provideService creates the remote service, and provideRepository wraps the service it
 * is given, so callers create the service first.
 */
package br.gov.obletor.habitacao.data.core.push.di

import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService
import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationServiceImpl
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepository
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepositoryImpl

/**
 * Prove as implementações do domínio de push notification.
 */
object PushNotificationModule {

    fun provideService(): PushNotificationService {
        return PushNotificationServiceImpl()
    }

    fun provideRepository(service: PushNotificationService): PushNotificationRepository {
        return PushNotificationRepositoryImpl(service)
    }
}
