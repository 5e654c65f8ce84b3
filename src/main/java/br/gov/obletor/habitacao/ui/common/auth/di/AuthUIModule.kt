/*
 * Builds the auth view model by hand from its three use cases and returns the AuthViewModelImpl
 * typed as the AuthViewModel interface.
 */
package br.gov.obletor.habitacao.ui.common.auth.di

import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModel
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl

object AuthUIModule {

  fun provideAuth(
    authUseCase: AuthUseCase,
    biometryUseCase: BiometryUseCase,
    mfpAuthUseCase: MFPAuthUseCase,
  ) : AuthViewModel = AuthViewModelImpl(authUseCase, biometryUseCase, mfpAuthUseCase)
}
