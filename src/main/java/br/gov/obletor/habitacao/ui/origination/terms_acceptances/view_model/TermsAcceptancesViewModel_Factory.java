package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model;

import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository;

import kd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAcceptancesViewModel_Factory implements a_2<TermsAcceptancesViewModel> {
  private final a_2<TermsAcceptancesRepository> repositoryProvider;

  public TermsAcceptancesViewModel_Factory(
      a_2<TermsAcceptancesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsAcceptancesViewModel get() {
    // The repository is fetched per call, so each view model gets whatever repositoryProvider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TermsAcceptancesViewModel_Factory create(
      a_2<TermsAcceptancesRepository> repositoryProvider) {
    return new TermsAcceptancesViewModel_Factory(repositoryProvider);
  }

  // Static entry point for building the view model from an existing repository.
  public static TermsAcceptancesViewModel newInstance(TermsAcceptancesRepository repository) {
    return new TermsAcceptancesViewModel(repository);
  }
}
