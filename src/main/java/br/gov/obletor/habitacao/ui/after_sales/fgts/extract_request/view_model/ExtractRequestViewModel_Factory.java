/*
 * Builds ExtractRequestViewModel instances for the Hilt graph, asking the held provider for a
 * requests repository on each get call, so each request gives a new view model.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model;

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepository;

import javax.inject.Provider;

public final class ExtractRequestViewModel_Factory implements Provider<ExtractRequestViewModel> {
  private final Provider<FgtsRequestsRepository> repositoryProvider;

  public ExtractRequestViewModel_Factory(Provider<FgtsRequestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExtractRequestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExtractRequestViewModel_Factory create(
      Provider<FgtsRequestsRepository> repositoryProvider) {
    return new ExtractRequestViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and so skip the provider.
   */
  public static ExtractRequestViewModel newInstance(FgtsRequestsRepository repository) {
    return new ExtractRequestViewModel(repository);
  }
}
