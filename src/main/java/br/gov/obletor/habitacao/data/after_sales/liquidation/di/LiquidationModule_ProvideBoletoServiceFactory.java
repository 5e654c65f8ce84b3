/*
 * Supplies LiquidationServie through LiquidationModule.INSTANCE.provideBoletoService, guarded
 * against null. create() returns one shared factory because the class holds no fields.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.di;

import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServie;

import java.util.Objects;

import javax.inject.Provider;

public final class LiquidationModule_ProvideBoletoServiceFactory implements Provider<LiquidationServie> {
  @Override
  public LiquidationServie get() {
    return provideBoletoService();
  }

  public static LiquidationModule_ProvideBoletoServiceFactory create() {
    // With the holder idiom, JVM class initialization creates the instance lazily and
    // thread-safely on first use.
    return InstanceHolder.INSTANCE;
  }

  public static LiquidationServie provideBoletoService() {
    // A null from the module becomes a NullPointerException.
    return Objects.requireNonNull(LiquidationModule.INSTANCE.provideBoletoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final LiquidationModule_ProvideBoletoServiceFactory INSTANCE = new LiquidationModule_ProvideBoletoServiceFactory();

    private InstanceHolder() {}
  }
}
