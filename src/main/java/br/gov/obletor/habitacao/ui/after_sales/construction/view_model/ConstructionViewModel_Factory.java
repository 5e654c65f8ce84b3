/*
 * Builds ConstructionViewModel objects for dependency injection, taking a ConstructionRepository
 * from the held provider, so each get call yields a new view model.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view_model;

import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepository;

import javax.inject.Provider;

public final class ConstructionViewModel_Factory implements Provider {
  private final Provider<ConstructionRepository> repositoryProvider;

  public ConstructionViewModel_Factory(Provider<ConstructionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ConstructionViewModel_Factory create(
      Provider<ConstructionRepository> repositoryProvider) {
    return new ConstructionViewModel_Factory(repositoryProvider);
  }

  public static ConstructionViewModel newInstance(ConstructionRepository repository) {
    return new ConstructionViewModel(repository);
  }

  @Override
  public ConstructionViewModel get() {
    // The repository provider is asked again on every call, so whether view models share one
    // repository depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }
}
