/*
 * Fills AppApplication's mfpChallengeHandler and prefsRepository fields from two providers.
 * injectMembers resolves each provider and assigns the result through the static inject methods,
 * which write the fields directly. Those fields must therefore be visible to this package. They
 * are set only when injection runs, not at construction.
 */
package br.gov.obletor.habitacao.ui;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<MFPChallengeHandler> mfpChallengeHandlerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public AppApplication_MembersInjector(Provider<MFPChallengeHandler> mfpChallengeHandlerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.mfpChallengeHandlerProvider = mfpChallengeHandlerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<MFPChallengeHandler> mfpChallengeHandlerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new AppApplication_MembersInjector(mfpChallengeHandlerProvider, prefsRepositoryProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // The handler is assigned before the preferences. Each get happens at injection time, so a
    // provider that builds new objects yields fresh ones on every injectMembers call.
    injectMfpChallengeHandler(instance, mfpChallengeHandlerProvider.get());
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
  }

  public static void injectMfpChallengeHandler(AppApplication instance,
      MFPChallengeHandler mfpChallengeHandler) {
    // No null check is made; the provider's result is stored as it is.
    instance.mfpChallengeHandler = mfpChallengeHandler;
  }

  public static void injectPrefsRepository(AppApplication instance,
      PrefsRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }
}
