/*
 * Builds AuthViewModelImpl objects by calling its constructor with an AuthUseCase, a
 * BiometryUseCase and an MFPAuthUseCase. AuthUIModule_ProvideAuthFactory goes through AuthUIModule
 * and null-checks the result; this path has no module step and no null check, since a constructor
 * cannot return null.
 */
package br.gov.obletor.habitacao.ui.common.auth.viewModel;

import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase;
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase;
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase;

import javax.inject.Provider;

public final class AuthViewModelImpl_Factory implements Provider {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<BiometryUseCase> biometryUseCaseProvider;

  private final Provider<MFPAuthUseCase> mfpAuthUseCaseProvider;

  public AuthViewModelImpl_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<BiometryUseCase> biometryUseCaseProvider,
      Provider<MFPAuthUseCase> mfpAuthUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.biometryUseCaseProvider = biometryUseCaseProvider;
    this.mfpAuthUseCaseProvider = mfpAuthUseCaseProvider;
  }

  @Override
  public AuthViewModelImpl get() {
    // Every get reads each provider once, left to right, and returns a new view model; no instance
    // is kept between calls.
    return newInstance(authUseCaseProvider.get(), biometryUseCaseProvider.get(), mfpAuthUseCaseProvider.get());
  }

  public static AuthViewModelImpl_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<BiometryUseCase> biometryUseCaseProvider,
      Provider<MFPAuthUseCase> mfpAuthUseCaseProvider) {
    // create only stores the providers; nothing is read from them until get runs.
    return new AuthViewModelImpl_Factory(authUseCaseProvider, biometryUseCaseProvider, mfpAuthUseCaseProvider);
  }

  public static AuthViewModelImpl newInstance(AuthUseCase authUseCase,
      BiometryUseCase biometryUseCase, MFPAuthUseCase mfpAuthUseCase) {
    return new AuthViewModelImpl(authUseCase, biometryUseCase, mfpAuthUseCase);
  }
}
