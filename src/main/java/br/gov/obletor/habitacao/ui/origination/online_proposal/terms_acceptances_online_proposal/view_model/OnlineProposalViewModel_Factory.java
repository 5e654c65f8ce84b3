/*
 * Builds OnlineProposalViewModel instances for dependency injection, taking a PrefsRepository from
 * a provider each time and passing it to the constructor.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

public final class OnlineProposalViewModel_Factory implements Provider<OnlineProposalViewModel> {
  private final Provider<PrefsRepository> repositoryProvider;

  public OnlineProposalViewModel_Factory(Provider<PrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineProposalViewModel get() {
    // The provider is called on every get, so each call returns a new view model; whether the
    // repository inside is shared depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineProposalViewModel_Factory create(
      Provider<PrefsRepository> repositoryProvider) {
    return new OnlineProposalViewModel_Factory(repositoryProvider);
  }

  public static OnlineProposalViewModel newInstance(PrefsRepository repository) {
    return new OnlineProposalViewModel(repository);
  }
}
