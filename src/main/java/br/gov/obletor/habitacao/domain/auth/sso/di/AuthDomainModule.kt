package br.gov.obletor.habitacao.domain.auth.sso.di

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCaseImpl

/**
 * The DeviceIdentifier injected here rewrites stored data each time deviceId is read.
 */
object AuthDomainModule {

    fun providesSSOService(
        deviceIdentifier: DeviceIdentifier,
        prefs: PrefsRepository
    ): AuthUseCase {
        return AuthUseCaseImpl(deviceIdentifier, prefs)
    }
}
