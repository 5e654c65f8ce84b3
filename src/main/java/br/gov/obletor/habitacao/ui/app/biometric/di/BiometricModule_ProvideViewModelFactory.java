/*
 * Supplies a BiometricViewModel on demand: get() fetches a BiometryUseCase from the held provider
 * and passes it to provideViewModel, which delegates to BiometricModule.INSTANCE. Nothing is
 * cached here, so every get() asks the use-case provider again. create() is the way to wrap a
 * provider in this factory.
 */
package br.gov.obletor.habitacao.ui.app.biometric.di;

import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase;
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class BiometricModule_ProvideViewModelFactory implements Provider<BiometricViewModel> {
  private final Provider<BiometryUseCase> biometryUseCaseProvider;

  public BiometricModule_ProvideViewModelFactory(
      Provider<BiometryUseCase> biometryUseCaseProvider) {
    this.biometryUseCaseProvider = biometryUseCaseProvider;
  }

  @Override
  public BiometricViewModel get() {
    return provideViewModel(biometryUseCaseProvider.get());
  }

  public static BiometricModule_ProvideViewModelFactory create(
      Provider<BiometryUseCase> biometryUseCaseProvider) {
    return new BiometricModule_ProvideViewModelFactory(biometryUseCaseProvider);
  }

  public static BiometricViewModel provideViewModel(BiometryUseCase biometryUseCase) {
    BiometricViewModel viewModel = BiometricModule.INSTANCE.provideViewModel(biometryUseCase);
    // Fails fast with a NullPointerException if the module returns null, so callers of get() never
    // receive a null view model.
    Objects.requireNonNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
