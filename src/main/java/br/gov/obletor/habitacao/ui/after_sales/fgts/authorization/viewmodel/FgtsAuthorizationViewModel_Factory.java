/*
 * Builds FgtsAuthorizationViewModel instances for the Hilt graph, fetching a repository from the
 * held provider on each get call, so every request yields a new view model.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel;

import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository;

import javax.inject.Provider;

public final class FgtsAuthorizationViewModel_Factory implements Provider<FgtsAuthorizationViewModel> {
  private final Provider<FgtsRepository> repositoryProvider;

  public FgtsAuthorizationViewModel_Factory(Provider<FgtsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FgtsAuthorizationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FgtsAuthorizationViewModel_Factory create(
      Provider<FgtsRepository> repositoryProvider) {
    return new FgtsAuthorizationViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and so skip the provider.
   */
  public static FgtsAuthorizationViewModel newInstance(FgtsRepository repository) {
    return new FgtsAuthorizationViewModel(repository);
  }
}
