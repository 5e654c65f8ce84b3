package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model;

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepository;

import kd.a_2;

/**
 * Every get() builds a new ExtractRequestViewModel, asking the provider for the repository at that
 * moment.
 */
public final class ExtractRequestViewModel_Factory implements a_2<ExtractRequestViewModel> {
  private final a_2<FgtsRequestsRepository> repositoryProvider;

  public ExtractRequestViewModel_Factory(a_2<FgtsRequestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExtractRequestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExtractRequestViewModel_Factory create(
      a_2<FgtsRequestsRepository> repositoryProvider) {
    return new ExtractRequestViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from the repository, with no provider lookup.
   */
  public static ExtractRequestViewModel newInstance(FgtsRequestsRepository repository) {
    return new ExtractRequestViewModel(repository);
  }
}
