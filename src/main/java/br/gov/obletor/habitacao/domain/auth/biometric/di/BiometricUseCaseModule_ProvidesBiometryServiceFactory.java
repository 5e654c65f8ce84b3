/*
 * Supplies a BiometryUseCase by delegating to the BiometricUseCaseModule singleton's
 * providesBiometryService. An instance holds providers for the Context and the PrefsRepository.
 * Each get call resolves both and passes them through the static helper, which callers that
 * already hold the two values can also call directly.
 */
package br.gov.obletor.habitacao.domain.auth.biometric.di;

import android.content.Context;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class BiometricUseCaseModule_ProvidesBiometryServiceFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsRepository> prefsProvider;

  public BiometricUseCaseModule_ProvidesBiometryServiceFactory(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BiometryUseCase get() {
    return providesBiometryService(contextProvider.get(), prefsProvider.get());
  }

  public static BiometricUseCaseModule_ProvidesBiometryServiceFactory create(
      Provider<Context> contextProvider, Provider<PrefsRepository> prefsProvider) {
    return new BiometricUseCaseModule_ProvidesBiometryServiceFactory(contextProvider, prefsProvider);
  }

  public static BiometryUseCase providesBiometryService(Context context, PrefsRepository prefs) {
    BiometryUseCase biometryUseCase = BiometricUseCaseModule.INSTANCE.providesBiometryService(context, prefs);
    // A null from the module fails here with a NullPointerException, so it never reaches an
    // injection site that expects a non-null use case.
    Objects.requireNonNull(biometryUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return biometryUseCase;
  }
}
