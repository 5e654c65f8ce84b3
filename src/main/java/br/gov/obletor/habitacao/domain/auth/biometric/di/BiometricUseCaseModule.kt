/*
 * Builds the biometry use case by handing the given Android context and preferences repository to
 * the concrete implementation, and returns it as the interface type.
 */
package br.gov.obletor.habitacao.domain.auth.biometric.di

import android.content.Context
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase
import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCaseImpl

object BiometricUseCaseModule {
    fun providesBiometryService(
        context: Context,
        prefs: PrefsRepository,
    ): BiometryUseCase {
        return BiometryUseCaseImpl(context, prefs)
    }
}
