/*
 * Builds InstallmentsViewModel objects from a stored BoletoRepository provider. The constructor
 * and create only keep the provider; get asks it for a repository on each call and hands that to
 * newInstance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository;

import javax.inject.Provider;

public final class InstallmentsViewModel_Factory implements Provider {
  private final Provider<BoletoRepository> boletoRepositoryProvider;

  public InstallmentsViewModel_Factory(Provider<BoletoRepository> boletoRepositoryProvider) {
    this.boletoRepositoryProvider = boletoRepositoryProvider;
  }

  @Override
  public InstallmentsViewModel get() {
    // The repository is fetched at call time, not at construction, so each view model receives
    // whatever the provider returns right then.
    return newInstance(boletoRepositoryProvider.get());
  }

  public static InstallmentsViewModel_Factory create(
      Provider<BoletoRepository> boletoRepositoryProvider) {
    return new InstallmentsViewModel_Factory(boletoRepositoryProvider);
  }

  public static InstallmentsViewModel newInstance(BoletoRepository boletoRepository) {
    return new InstallmentsViewModel(boletoRepository);
  }
}
