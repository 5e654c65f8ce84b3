package br.gov.obletor.habitacao.ui.after_sales.boleto.view_model;

import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository;
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository;

/**
 * Builds BoletoLayoutViewModel from four dependency sources. None of them is asked for a value at
 * construction, only when get() runs.
 */
public final class BoletoLayoutViewModel_Factory implements kd.a_2<BoletoLayoutViewModel> {
  private final kd.a_2<BoletoRepository> boletoRepositoryProvider;

  private final kd.a_2<PendingRepository> pendingRepositoryProvider;

  private final kd.a_2<LiquidationRepository> liquidationRepositoryProvider;

  private final kd.a_2<AmortizationRepository> amortizationRepositoryProvider;

  public BoletoLayoutViewModel_Factory(kd.a_2<BoletoRepository> boletoRepositoryProvider,
      kd.a_2<PendingRepository> pendingRepositoryProvider,
      kd.a_2<LiquidationRepository> liquidationRepositoryProvider,
      kd.a_2<AmortizationRepository> amortizationRepositoryProvider) {
    this.boletoRepositoryProvider = boletoRepositoryProvider;
    this.pendingRepositoryProvider = pendingRepositoryProvider;
    this.liquidationRepositoryProvider = liquidationRepositoryProvider;
    this.amortizationRepositoryProvider = amortizationRepositoryProvider;
  }

  @Override
  public BoletoLayoutViewModel get() {
    // Each call asks all four sources again and builds a new view model. Whether the repositories
    // are shared between view models depends on what the sources return. The four types differ, so
    // swapping two arguments fails to compile.
    return newInstance(boletoRepositoryProvider.get(), pendingRepositoryProvider.get(), liquidationRepositoryProvider.get(), amortizationRepositoryProvider.get());
  }

  public static BoletoLayoutViewModel_Factory create(
      kd.a_2<BoletoRepository> boletoRepositoryProvider,
      kd.a_2<PendingRepository> pendingRepositoryProvider,
      kd.a_2<LiquidationRepository> liquidationRepositoryProvider,
      kd.a_2<AmortizationRepository> amortizationRepositoryProvider) {
    return new BoletoLayoutViewModel_Factory(boletoRepositoryProvider, pendingRepositoryProvider, liquidationRepositoryProvider, amortizationRepositoryProvider);
  }

  /**
   * Skips the sources entirely. Callers pass ready instances, in the order boleto, pending,
   * liquidation, amortization.
   */
  public static BoletoLayoutViewModel newInstance(BoletoRepository boletoRepository,
      PendingRepository pendingRepository, LiquidationRepository liquidationRepository,
      AmortizationRepository amortizationRepository) {
    return new BoletoLayoutViewModel(boletoRepository, pendingRepository, liquidationRepository, amortizationRepository);
  }
}
