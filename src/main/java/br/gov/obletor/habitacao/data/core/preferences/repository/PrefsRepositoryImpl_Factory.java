/*
 * Creates a new PrefsRepositoryImpl on each get(), passing the Context taken from the injected
 * provider at that moment; create() and newInstance() let callers build the factory or the object
 * directly.
 */
package br.gov.obletor.habitacao.data.core.preferences.repository;

import android.content.Context;

import javax.inject.Provider;

public final class PrefsRepositoryImpl_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public PrefsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PrefsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new PrefsRepositoryImpl_Factory(contextProvider);
  }

  public static PrefsRepositoryImpl newInstance(Context context) {
    return new PrefsRepositoryImpl(context);
  }
}
