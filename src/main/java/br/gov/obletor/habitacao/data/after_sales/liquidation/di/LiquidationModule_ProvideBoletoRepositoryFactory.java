/*
 * Wires up a LiquidationRepository. get() asks the injected provider for a LiquidationServie and
 * passes it to the static provideBoletoRepository, which delegates to LiquidationModule.INSTANCE
 * and rejects a null result.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.di;

import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServie;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class LiquidationModule_ProvideBoletoRepositoryFactory implements Provider<LiquidationRepository> {
  /**
   * Stored by create() or the constructor and read on each get(); nothing is cached.
   */
  private final Provider<LiquidationServie> serviceProvider;

  public LiquidationModule_ProvideBoletoRepositoryFactory(
      Provider<LiquidationServie> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LiquidationRepository get() {
    return provideBoletoRepository(serviceProvider.get());
  }

  public static LiquidationModule_ProvideBoletoRepositoryFactory create(
      Provider<LiquidationServie> serviceProvider) {
    return new LiquidationModule_ProvideBoletoRepositoryFactory(serviceProvider);
  }

  public static LiquidationRepository provideBoletoRepository(LiquidationServie servie) {
    // A null repository ends in a NullPointerException carrying this message.
    return Objects.requireNonNull(LiquidationModule.INSTANCE.provideBoletoRepository(servie), "Cannot return null from a non-@Nullable @Provides method");
  }
}
