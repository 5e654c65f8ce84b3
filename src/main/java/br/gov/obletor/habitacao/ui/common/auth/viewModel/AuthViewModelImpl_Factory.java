package br.gov.obletor.habitacao.ui.common.auth.viewModel;

import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase;
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase;
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase;

import inject.InstanceProvider;

/**
 * Builds AuthViewModelImpl by its constructor, unlike AuthUIModule_ProvideAuthFactory, which goes
 * through AuthUIModule.
 */
public final class AuthViewModelImpl_Factory implements InstanceProvider {
  private final InstanceProvider<AuthUseCase> authUseCaseProvider;

  private final InstanceProvider<BiometryUseCase> biometryUseCaseProvider;

  private final InstanceProvider<MFPAuthUseCase> mfpAuthUseCaseProvider;

  public AuthViewModelImpl_Factory(InstanceProvider<AuthUseCase> authUseCaseProvider,
      InstanceProvider<BiometryUseCase> biometryUseCaseProvider,
      InstanceProvider<MFPAuthUseCase> mfpAuthUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.biometryUseCaseProvider = biometryUseCaseProvider;
    this.mfpAuthUseCaseProvider = mfpAuthUseCaseProvider;
  }

  @Override
  public AuthViewModelImpl get() {
    // Each call asks all three providers and constructs a new view model. The argument order
    // follows the constructor: auth, biometry, MFP.
    return newInstance(authUseCaseProvider.get(), biometryUseCaseProvider.get(), mfpAuthUseCaseProvider.get());
  }

  public static AuthViewModelImpl_Factory create(InstanceProvider<AuthUseCase> authUseCaseProvider,
      InstanceProvider<BiometryUseCase> biometryUseCaseProvider,
      InstanceProvider<MFPAuthUseCase> mfpAuthUseCaseProvider) {
    return new AuthViewModelImpl_Factory(authUseCaseProvider, biometryUseCaseProvider, mfpAuthUseCaseProvider);
  }

  public static AuthViewModelImpl newInstance(AuthUseCase authUseCase,
      BiometryUseCase biometryUseCase, MFPAuthUseCase mfpAuthUseCase) {
    return new AuthViewModelImpl(authUseCase, biometryUseCase, mfpAuthUseCase);
  }
}
