package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel;

import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository;

import kd.a_2;

/**
 * Every get() builds a new FgtsAuthorizationViewModel, asking the provider for the repository at
 * that moment rather than when the factory is built.
 */
public final class FgtsAuthorizationViewModel_Factory implements a_2<FgtsAuthorizationViewModel> {
  private final a_2<FgtsRepository> repositoryProvider;

  public FgtsAuthorizationViewModel_Factory(a_2<FgtsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FgtsAuthorizationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FgtsAuthorizationViewModel_Factory create(
      a_2<FgtsRepository> repositoryProvider) {
    return new FgtsAuthorizationViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from the repository, with no provider lookup.
   */
  public static FgtsAuthorizationViewModel newInstance(FgtsRepository repository) {
    return new FgtsAuthorizationViewModel(repository);
  }
}
