/*
 * Provider of BoletoService that needs no constructor arguments and always delegates to
 * BoletoModule.INSTANCE.provideBoletoService.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.di;

import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoService;

import java.util.Objects;

import javax.inject.Provider;

public final class BoletoModule_ProvideBoletoServiceFactory implements Provider {
  @Override
  public BoletoService get() {
    return provideBoletoService();
  }

  public static BoletoModule_ProvideBoletoServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoletoService provideBoletoService() {
    return Objects.requireNonNull(BoletoModule.INSTANCE.provideBoletoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the single factory instance handed out by create. It is initialized lazily on first
   * access, and the private constructor prevents other instances.
   */
  public static final class InstanceHolder {
    private static final BoletoModule_ProvideBoletoServiceFactory INSTANCE = new BoletoModule_ProvideBoletoServiceFactory();

    private InstanceHolder() {
    }
  }
}
