/*
 * Creates BuyerViewModel instances: get pulls a ParticipantsRepository and a PrefsRepository from
 * the stored providers and hands them to the constructor through newInstance.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepository;

import javax.inject.Provider;

public final class BuyerViewModel_Factory implements Provider<BuyerViewModel> {
  private final Provider<ParticipantsRepository> repositoryProvider;

  private final Provider<PrefsRepository> repositoryPrefsProvider;

  public BuyerViewModel_Factory(Provider<ParticipantsRepository> repositoryProvider,
      Provider<PrefsRepository> repositoryPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryPrefsProvider = repositoryPrefsProvider;
  }

  @Override
  public BuyerViewModel get() {
    // Each call queries both providers again and builds a new view model; whether the repositories
    // are shared depends on what the providers return.
    return newInstance(repositoryProvider.get(), repositoryPrefsProvider.get());
  }

  public static BuyerViewModel_Factory create(
      Provider<ParticipantsRepository> repositoryProvider,
      Provider<PrefsRepository> repositoryPrefsProvider) {
    return new BuyerViewModel_Factory(repositoryProvider, repositoryPrefsProvider);
  }

  /**
   * Arguments reach the constructor in this order, repository first, so a change to the
   * constructor must be mirrored here and in get.
   */
  public static BuyerViewModel newInstance(ParticipantsRepository repository,
      PrefsRepository repositoryPrefs) {
    return new BuyerViewModel(repository, repositoryPrefs);
  }
}
