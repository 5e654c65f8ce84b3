/*
 * Builds BoletoLayoutViewModel instances from four repository providers. The providers are stored
 * at construction. On each get call, every provider is asked for a repository, and the four
 * results are handed to newInstance, which calls the view model's constructor in the same order.
 * Because get ends in a new expression, repeated calls create a separate view model each time.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view_model;

import javax.inject.Provider;
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository;
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository;

public final class BoletoLayoutViewModel_Factory implements Provider<BoletoLayoutViewModel> {
  /**
   * Providers are held rather than repositories, so no repository is requested until get runs.
   */
  private final Provider<BoletoRepository> boletoRepositoryProvider;

  private final Provider<PendingRepository> pendingRepositoryProvider;

  private final Provider<LiquidationRepository> liquidationRepositoryProvider;

  private final Provider<AmortizationRepository> amortizationRepositoryProvider;

  public BoletoLayoutViewModel_Factory(Provider<BoletoRepository> boletoRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<LiquidationRepository> liquidationRepositoryProvider,
      Provider<AmortizationRepository> amortizationRepositoryProvider) {
    this.boletoRepositoryProvider = boletoRepositoryProvider;
    this.pendingRepositoryProvider = pendingRepositoryProvider;
    this.liquidationRepositoryProvider = liquidationRepositoryProvider;
    this.amortizationRepositoryProvider = amortizationRepositoryProvider;
  }

  @Override
  public BoletoLayoutViewModel get() {
    // The order is boleto, pending, liquidation, amortization, matching newInstance. Each provider
    // has a distinct repository type, so a swapped argument fails to compile.
    return newInstance(boletoRepositoryProvider.get(), pendingRepositoryProvider.get(), liquidationRepositoryProvider.get(), amortizationRepositoryProvider.get());
  }

  /**
   * Static entry that only passes the four providers to the constructor.
   */
  public static BoletoLayoutViewModel_Factory create(
      Provider<BoletoRepository> boletoRepositoryProvider,
      Provider<PendingRepository> pendingRepositoryProvider,
      Provider<LiquidationRepository> liquidationRepositoryProvider,
      Provider<AmortizationRepository> amortizationRepositoryProvider) {
    return new BoletoLayoutViewModel_Factory(boletoRepositoryProvider, pendingRepositoryProvider, liquidationRepositoryProvider, amortizationRepositoryProvider);
  }

  /**
   * Used by get, and callable directly when the repositories are already at hand, bypassing the
   * providers.
   */
  public static BoletoLayoutViewModel newInstance(BoletoRepository boletoRepository,
      PendingRepository pendingRepository, LiquidationRepository liquidationRepository,
      AmortizationRepository amortizationRepository) {
    return new BoletoLayoutViewModel(boletoRepository, pendingRepository, liquidationRepository, amortizationRepository);
  }
}
