package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepository;

import kd.a_2;

/**
 * Every get() builds a new BuyerViewModel, and nothing is cached here.
 */
public final class BuyerViewModel_Factory implements a_2<BuyerViewModel> {
  private final a_2<ParticipantsRepository> repositoryProvider;

  private final a_2<PrefsRepository> repositoryPrefsProvider;

  public BuyerViewModel_Factory(a_2<ParticipantsRepository> repositoryProvider,
      a_2<PrefsRepository> repositoryPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryPrefsProvider = repositoryPrefsProvider;
  }

  @Override
  public BuyerViewModel get() {
    // Both providers are queried on every call, repository first and then prefs.
    return newInstance(repositoryProvider.get(), repositoryPrefsProvider.get());
  }

  public static BuyerViewModel_Factory create(
      a_2<ParticipantsRepository> repositoryProvider,
      a_2<PrefsRepository> repositoryPrefsProvider) {
    return new BuyerViewModel_Factory(repositoryProvider, repositoryPrefsProvider);
  }

  /**
   * This is the direct construction path, and it takes dependencies that are already resolved.
   */
  public static BuyerViewModel newInstance(ParticipantsRepository repository,
      PrefsRepository repositoryPrefs) {
    return new BuyerViewModel(repository, repositoryPrefs);
  }
}
