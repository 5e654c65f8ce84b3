/*
 * Supplies HomeViewModel instances by pulling a ProposalRepository, a ContractRepository and a
 * PrefsRepository from three injected providers and handing them to
 * HomeModule.INSTANCE.provideViewModel. The static create wraps the three providers in a new
 * factory. Each call of get asks every provider again and calls provideViewModel again. A null
 * result is turned into a NullPointerException instead of being returned.
 */
package br.gov.obletor.habitacao.ui.app.home.home.di;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository;
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeModule_ProvideViewModelFactory implements Provider {
  private final Provider<ProposalRepository> repositoryProvider;

  private final Provider<ContractRepository> contractRepositoryProvider;

  private final Provider<PrefsRepository> repositorySharedProvider;

  public HomeModule_ProvideViewModelFactory(Provider<ProposalRepository> repositoryProvider,
      Provider<ContractRepository> contractRepositoryProvider,
      Provider<PrefsRepository> repositorySharedProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractRepositoryProvider = contractRepositoryProvider;
    this.repositorySharedProvider = repositorySharedProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved in argument order (proposal, contract, then preferences), and nothing
    // is cached between calls of get.
    return provideViewModel(repositoryProvider.get(), contractRepositoryProvider.get(), repositorySharedProvider.get());
  }

  public static HomeModule_ProvideViewModelFactory create(
      Provider<ProposalRepository> repositoryProvider,
      Provider<ContractRepository> contractRepositoryProvider,
      Provider<PrefsRepository> repositorySharedProvider) {
    return new HomeModule_ProvideViewModelFactory(repositoryProvider, contractRepositoryProvider, repositorySharedProvider);
  }

  public static HomeViewModel provideViewModel(ProposalRepository repository,
      ContractRepository contractRepository, PrefsRepository repositoryShared) {
    HomeViewModel model = HomeModule.INSTANCE.provideViewModel(repository, contractRepository, repositoryShared);
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so callers of get or provideViewModel never receive null.
    Objects.requireNonNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
