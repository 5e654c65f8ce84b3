/*
 * Builds OnboardingViewModel instances for injection: get() asks the repository provider for a
 * PrefsRepository and passes it to newInstance, which calls the constructor. newInstance also
 * serves callers that already hold a repository.
 */
package br.gov.obletor.habitacao.ui.onboarding.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

/**
 * Supplies OnboardingViewModel instances; each get() builds a new view model rather than caching
 * one.
 */
public final class OnboardingViewModel_Factory implements Provider {
  private final Provider<PrefsRepository> repositoryProvider;

  public OnboardingViewModel_Factory(Provider<PrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The repository is fetched anew on each call, so the provider's own scoping decides whether
    // view models share one.
    return newInstance(repositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<PrefsRepository> repositoryProvider) {
    return new OnboardingViewModel_Factory(repositoryProvider);
  }

  public static OnboardingViewModel newInstance(PrefsRepository repository) {
    return new OnboardingViewModel(repository);
  }
}
