/*
 * Builds LiquidationViewModel instances for injection: get() takes a LiquidationRepository from
 * the stored provider and passes it to newInstance. The static create and newInstance let callers
 * build the factory or the view model directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model;

import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository;

import javax.inject.Provider;

public final class LiquidationViewModel_Factory implements Provider<LiquidationViewModel> {
  private final Provider<LiquidationRepository> liquidationRepositoryProvider;

  public LiquidationViewModel_Factory(Provider<LiquidationRepository> liquidationRepositoryProvider) {
    this.liquidationRepositoryProvider = liquidationRepositoryProvider;
  }

  @Override
  public LiquidationViewModel get() {
    // The provider is asked again on each call, so each call returns a new view model, and whether
    // those share one repository depends on how the provider scopes it.
    return newInstance(liquidationRepositoryProvider.get());
  }

  public static LiquidationViewModel_Factory create(
      Provider<LiquidationRepository> liquidationRepositoryProvider) {
    return new LiquidationViewModel_Factory(liquidationRepositoryProvider);
  }

  public static LiquidationViewModel newInstance(LiquidationRepository liquidationRepository) {
    return new LiquidationViewModel(liquidationRepository);
  }
}
