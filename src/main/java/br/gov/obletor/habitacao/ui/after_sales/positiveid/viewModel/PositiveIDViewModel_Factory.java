/*
 * Builds PositiveIDViewModel through its constructor, taking a PrefsRepository from the stored
 * provider on each get(). The static create and newInstance let callers build the factory or the
 * view model directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

public final class PositiveIDViewModel_Factory implements Provider<PositiveIDViewModel> {
  private final Provider<PrefsRepository> repositoryProvider;

  public PositiveIDViewModel_Factory(Provider<PrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PositiveIDViewModel get() {
    // Every call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static PositiveIDViewModel_Factory create(
      Provider<PrefsRepository> repositoryProvider) {
    return new PositiveIDViewModel_Factory(repositoryProvider);
  }

  public static PositiveIDViewModel newInstance(PrefsRepository repository) {
    return new PositiveIDViewModel(repository);
  }
}
