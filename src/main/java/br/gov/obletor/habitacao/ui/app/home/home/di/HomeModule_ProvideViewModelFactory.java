package br.gov.obletor.habitacao.ui.app.home.home.di;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel;

import java.util.Objects;

import kd.a_2;

/**
 * Supplies a HomeViewModel through HomeModule, asking all three repository providers again on
 * every get call.
 */
public final class HomeModule_ProvideViewModelFactory implements a_2 {
  private final a_2<ProposalRepository> repositoryProvider;

  private final a_2<ContractRepository> contractRepositoryProvider;

  private final a_2<PrefsRepository> repositorySharedProvider;

  public HomeModule_ProvideViewModelFactory(a_2<ProposalRepository> repositoryProvider,
      a_2<ContractRepository> contractRepositoryProvider,
      a_2<PrefsRepository> repositorySharedProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractRepositoryProvider = contractRepositoryProvider;
    this.repositorySharedProvider = repositorySharedProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved per call, so whether repositories are shared between view models
    // depends on the providers passed in.
    return provideViewModel(repositoryProvider.get(), contractRepositoryProvider.get(), repositorySharedProvider.get());
  }

  public static HomeModule_ProvideViewModelFactory create(
      a_2<ProposalRepository> repositoryProvider,
      a_2<ContractRepository> contractRepositoryProvider,
      a_2<PrefsRepository> repositorySharedProvider) {
    return new HomeModule_ProvideViewModelFactory(repositoryProvider, contractRepositoryProvider, repositorySharedProvider);
  }

  public static HomeViewModel provideViewModel(ProposalRepository repository,
      ContractRepository contractRepository, PrefsRepository repositoryShared) {
    HomeViewModel model = HomeModule.INSTANCE.provideViewModel(repository, contractRepository, repositoryShared);
    // HomeModule's method is not declared nullable, so a null result fails here instead of being
    // handed to callers.
    Objects.requireNonNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
