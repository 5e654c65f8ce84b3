/*
 * Builds a BiometricViewModelImpl on each get() by fetching a BiometryUseCase from the held
 * provider and handing it to newInstance. create() wraps a provider. Callers that already hold a
 * use case can call newInstance directly.
 */
package br.gov.obletor.habitacao.ui.app.biometric.viewModel;

import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase;

import javax.inject.Provider;

public final class BiometricViewModelImpl_Factory implements Provider<BiometricViewModelImpl> {
  private final Provider<BiometryUseCase> biometryUseCaseProvider;

  public BiometricViewModelImpl_Factory(Provider<BiometryUseCase> biometryUseCaseProvider) {
    this.biometryUseCaseProvider = biometryUseCaseProvider;
  }

  @Override
  public BiometricViewModelImpl get() {
    // No instance is kept, so two calls to get() yield two distinct view models.
    return newInstance(biometryUseCaseProvider.get());
  }

  public static BiometricViewModelImpl_Factory create(
      Provider<BiometryUseCase> biometryUseCaseProvider) {
    return new BiometricViewModelImpl_Factory(biometryUseCaseProvider);
  }

  public static BiometricViewModelImpl newInstance(BiometryUseCase biometryUseCase) {
    return new BiometricViewModelImpl(biometryUseCase);
  }
}
