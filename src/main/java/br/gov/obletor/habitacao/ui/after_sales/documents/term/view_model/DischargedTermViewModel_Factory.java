/*
 * Builds DischargedTermViewModel instances from a repository provider. get asks the provider for a
 * repository on every call and hands it to newInstance, so each call yields a fresh view model
 * with no caching. create wraps a provider, and newInstance builds a view model directly from a
 * repository.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model;

import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DischargedTermViewModel_Factory implements Provider {
  private final Provider<DischargedTermRepository> repositoryProvider;

  public DischargedTermViewModel_Factory(Provider<DischargedTermRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DischargedTermViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DischargedTermViewModel_Factory create(
      Provider<DischargedTermRepository> repositoryProvider) {
    return new DischargedTermViewModel_Factory(repositoryProvider);
  }

  public static DischargedTermViewModel newInstance(DischargedTermRepository repository) {
    return new DischargedTermViewModel(repository);
  }
}
