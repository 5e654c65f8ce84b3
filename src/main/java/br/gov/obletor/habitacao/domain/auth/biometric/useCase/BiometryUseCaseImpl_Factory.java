/*
 * Builds a new BiometryUseCaseImpl from a Context and a PrefsRepository. It does this either
 * through an instance that pulls both from its providers or through the static newInstance helper.
 */
package br.gov.obletor.habitacao.domain.auth.biometric.useCase;

import android.content.Context;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

public final class BiometryUseCaseImpl_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsRepository> prefsProvider;

  public BiometryUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BiometryUseCaseImpl get() {
    // Each call resolves both providers and constructs a fresh implementation. Nothing is cached
    // here, so any scoping is up to the caller.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static BiometryUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsProvider) {
    return new BiometryUseCaseImpl_Factory(contextProvider, prefsProvider);
  }

  public static BiometryUseCaseImpl newInstance(Context context, PrefsRepository prefs) {
    return new BiometryUseCaseImpl(context, prefs);
  }
}
