package br.gov.obletor.habitacao.domain.auth.sso.di

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCaseImpl
import javax.inject.Singleton

/**
 * The DeviceIdentifier injected here rewrites stored data each time deviceId is read.
 */
object AuthDomainModule {

    /** One for the app: the sign-in and sign-out answers come back to the instance that started them. */
    @Singleton
    fun providesSSOService(
        deviceIdentifier: DeviceIdentifier,
        prefs: PrefsRepository
    ): AuthUseCase {
        return AuthUseCaseImpl(deviceIdentifier, prefs)
    }
}
