/*
 * Provider that builds a new FgtsViewModel on every get, taking the repository from the injected
 * provider at that moment.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.view_model;

import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository;
import javax.inject.Provider;

public final class FgtsViewModel_Factory implements Provider<FgtsViewModel> {
  private final Provider<FgtsRepository> repositoryProvider;

  public FgtsViewModel_Factory(Provider<FgtsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FgtsViewModel get() {
    // The repository provider is asked again on each call, so whether two view models share a
    // repository depends on that provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static FgtsViewModel_Factory create(Provider<FgtsRepository> repositoryProvider) {
    return new FgtsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry for building the view model directly from a repository, bypassing any provider.
   */
  public static FgtsViewModel newInstance(FgtsRepository repository) {
    return new FgtsViewModel(repository);
  }
}
