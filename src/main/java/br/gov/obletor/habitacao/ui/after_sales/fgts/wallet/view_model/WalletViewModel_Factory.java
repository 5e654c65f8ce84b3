/*
 * Builds a WalletViewModel from a WalletRepository provider. Each call to get() asks the provider
 * for a repository and constructs a new view model with it, so no instance is shared between
 * calls. create wraps a provider in this factory, and newInstance constructs the view model
 * directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model;

import br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepository;
import javax.inject.Provider;

public final class WalletViewModel_Factory implements Provider<WalletViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new WalletViewModel_Factory(repositoryProvider);
  }

  public static WalletViewModel newInstance(WalletRepository repository) {
    return new WalletViewModel(repository);
  }
}
