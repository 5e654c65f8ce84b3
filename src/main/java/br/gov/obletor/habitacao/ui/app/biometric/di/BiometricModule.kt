/*
 * Supplies a BiometricViewModel by wrapping the given BiometryUseCase in a new
 * BiometricViewModelImpl on every call.
 */
package br.gov.obletor.habitacao.ui.app.biometric.di

import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModel
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl

object BiometricModule {

    fun provideViewModel(biometryUseCase: BiometryUseCase): BiometricViewModel {
        return BiometricViewModelImpl(biometryUseCase)
    }

}
