/*
 * Builds PrintedBoletoViewModel from a DebitRepository provider. The provider is stored at
 * construction and resolved only inside get(), which creates a new view model on every call
 * through newInstance.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepository;

import javax.inject.Provider;

public final class PrintedBoletoViewModel_Factory implements Provider<PrintedBoletoViewModel> {
  private final Provider<DebitRepository> repositoryProvider;

  public PrintedBoletoViewModel_Factory(Provider<DebitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrintedBoletoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrintedBoletoViewModel_Factory create(
      Provider<DebitRepository> repositoryProvider) {
    return new PrintedBoletoViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes the debit repository itself instead of a provider.
   */
  public static PrintedBoletoViewModel newInstance(DebitRepository repository) {
    return new PrintedBoletoViewModel(repository);
  }
}
