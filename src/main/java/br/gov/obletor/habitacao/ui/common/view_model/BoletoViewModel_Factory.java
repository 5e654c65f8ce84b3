/*
 * Builds BoletoViewModel instances from providers of the boleto repository and the pending
 * repository. get() resolves both providers on every call and passes the results to newInstance.
 * create() and the constructor only store the providers, so no repository is fetched until get()
 * runs, and each get() yields a new view model.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository;

import javax.inject.Provider;

public final class BoletoViewModel_Factory implements Provider<BoletoViewModel> {
  private final Provider<BoletoRepository> boletoRepositoryProvider;

  private final Provider<PendingRepository> pendingRepositoryProvider;

  public BoletoViewModel_Factory(Provider<BoletoRepository> boletoRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider) {
    this.boletoRepositoryProvider = boletoRepositoryProvider;
    this.pendingRepositoryProvider = pendingRepositoryProvider;
  }

  @Override
  public BoletoViewModel get() {
    // Arguments follow the BoletoViewModel constructor order: the boleto repository first, then
    // the pending repository.
    return newInstance(boletoRepositoryProvider.get(), pendingRepositoryProvider.get());
  }

  public static BoletoViewModel_Factory create(
      Provider<BoletoRepository> boletoRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider) {
    return new BoletoViewModel_Factory(boletoRepositoryProvider, pendingRepositoryProvider);
  }

  public static BoletoViewModel newInstance(BoletoRepository boletoRepository,
      PendingRepository pendingRepository) {
    return new BoletoViewModel(boletoRepository, pendingRepository);
  }
}
