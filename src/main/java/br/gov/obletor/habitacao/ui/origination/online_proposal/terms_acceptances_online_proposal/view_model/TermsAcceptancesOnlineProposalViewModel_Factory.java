/*
 * Builds TermsAcceptancesOnlineProposalViewModel instances for dependency injection from two
 * providers, one for a terms acceptances repository and one for a PrefsRepository. get resolves
 * both providers on each call and passes them to newInstance, so every call constructs a new view
 * model. create and newInstance let callers build the factory or the view model directly.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository;

import javax.inject.Provider;

public final class TermsAcceptancesOnlineProposalViewModel_Factory implements Provider<TermsAcceptancesOnlineProposalViewModel> {
  private final Provider<TermsAcceptancesRepository> repositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public TermsAcceptancesOnlineProposalViewModel_Factory(
      Provider<TermsAcceptancesRepository> repositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public TermsAcceptancesOnlineProposalViewModel get() {
    // Argument order matters: the terms repository comes first and the prefs repository second,
    // matching the constructor.
    return newInstance(repositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static TermsAcceptancesOnlineProposalViewModel_Factory create(
      Provider<TermsAcceptancesRepository> repositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new TermsAcceptancesOnlineProposalViewModel_Factory(repositoryProvider, prefsRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold both repositories.
   */
  public static TermsAcceptancesOnlineProposalViewModel newInstance(
      TermsAcceptancesRepository repository, PrefsRepository prefsRepository) {
    return new TermsAcceptancesOnlineProposalViewModel(repository, prefsRepository);
  }
}
