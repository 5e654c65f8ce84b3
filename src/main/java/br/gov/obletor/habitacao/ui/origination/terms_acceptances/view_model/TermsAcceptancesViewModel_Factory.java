/*
 * Supplies TermsAcceptancesViewModel through a javax.inject Provider. Each get() pulls a
 * repository from the wrapped provider and passes it to newInstance().
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model;

import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAcceptancesViewModel_Factory implements Provider<TermsAcceptancesViewModel> {
  private final Provider<TermsAcceptancesRepository> repositoryProvider;

  public TermsAcceptancesViewModel_Factory(
      Provider<TermsAcceptancesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsAcceptancesViewModel get() {
    // Every call builds a new ViewModel, while the repository's lifetime depends only on how
    // repositoryProvider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static TermsAcceptancesViewModel_Factory create(
      Provider<TermsAcceptancesRepository> repositoryProvider) {
    return new TermsAcceptancesViewModel_Factory(repositoryProvider);
  }

  public static TermsAcceptancesViewModel newInstance(TermsAcceptancesRepository repository) {
    return new TermsAcceptancesViewModel(repository);
  }
}
