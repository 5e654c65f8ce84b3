/*
 * Supplies a PrefsRepository for an Android Context: get() pulls the context from its provider and
 * hands it to the PrefsModule singleton, whose result must be non-null.
 */
package br.gov.obletor.habitacao.data.core.preferences.di;

import android.content.Context;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class PrefsModule_ProvidePrefsRepositoryFactory implements Provider {
  private final Provider<Context> contextProvider;

  public PrefsModule_ProvidePrefsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsRepository get() {
    return providePrefsRepository(contextProvider.get());
  }

  public static PrefsModule_ProvidePrefsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new PrefsModule_ProvidePrefsRepositoryFactory(contextProvider);
  }

  public static PrefsRepository providePrefsRepository(Context context) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned, so callers of get() never receive null.
    return Objects.requireNonNull(PrefsModule.INSTANCE.providePrefsRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
