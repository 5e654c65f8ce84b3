/*
 * Produces an AuthViewModel through AuthUIModule. get reads one value from each of the three use
 * case providers and passes them to provideAuth, which calls the shared INSTANCE of the module and
 * rejects a null result. Nothing is cached, so each get builds from fresh provider values.
 */
package br.gov.obletor.habitacao.ui.common.auth.di;

import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase;
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase;
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase;
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthUIModule_ProvideAuthFactory implements Provider {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<BiometryUseCase> biometryUseCaseProvider;

  private final Provider<MFPAuthUseCase> mfpAuthUseCaseProvider;

  public AuthUIModule_ProvideAuthFactory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<BiometryUseCase> biometryUseCaseProvider,
      Provider<MFPAuthUseCase> mfpAuthUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.biometryUseCaseProvider = biometryUseCaseProvider;
    this.mfpAuthUseCaseProvider = mfpAuthUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // Java evaluates the arguments left to right: the auth provider first, then biometry, then
    // MFP. If one provider throws, the ones after it are never read.
    return provideAuth(authUseCaseProvider.get(), biometryUseCaseProvider.get(), mfpAuthUseCaseProvider.get());
  }

  public static AuthUIModule_ProvideAuthFactory create(
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<BiometryUseCase> biometryUseCaseProvider,
      Provider<MFPAuthUseCase> mfpAuthUseCaseProvider) {
    return new AuthUIModule_ProvideAuthFactory(authUseCaseProvider, biometryUseCaseProvider, mfpAuthUseCaseProvider);
  }

  public static AuthViewModel provideAuth(AuthUseCase authUseCase,
      BiometryUseCase biometryUseCase, MFPAuthUseCase mfpAuthUseCase) {
    AuthViewModel authViewModel = AuthUIModule.INSTANCE.provideAuth(authUseCase, biometryUseCase, mfpAuthUseCase);
    // A null view model from the module throws NullPointerException with this message instead of
    // reaching callers.
    Objects.requireNonNull(authViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return authViewModel;
  }
}
