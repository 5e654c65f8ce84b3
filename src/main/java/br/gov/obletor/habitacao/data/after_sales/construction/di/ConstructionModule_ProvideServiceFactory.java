/*
 * Returns a ConstructionService from ConstructionModule.INSTANCE. A null from the module is turned
 * into a NullPointerException.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.di;

import br.gov.obletor.habitacao.data.after_sales.construction.remote.ConstructionService;

import java.util.Objects;

import javax.inject.Provider;

public final class ConstructionModule_ProvideServiceFactory implements Provider {
  @Override
  public ConstructionService get() {
    return provideService();
  }

  public static ConstructionModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConstructionService provideService() {
    return Objects.requireNonNull(ConstructionModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create always returns this one lazily built factory, because the holder class is initialized
   * only when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    private static final ConstructionModule_ProvideServiceFactory INSTANCE = new ConstructionModule_ProvideServiceFactory();

    private InstanceHolder() {
    }
  }
}
