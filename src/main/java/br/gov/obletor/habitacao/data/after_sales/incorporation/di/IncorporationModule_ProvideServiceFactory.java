/*
 * Supplies IncorporationService instances from the module's provideService and fails on null. The
 * factory holds no state, so one shared instance serves every caller.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.di;

import br.gov.obletor.habitacao.data.after_sales.incorporation.remote.IncorporationService;

import java.util.Objects;

import javax.inject.Provider;

public final class IncorporationModule_ProvideServiceFactory implements Provider<IncorporationService> {
  @Override
  public IncorporationService get() {
    return provideService();
  }

  public static IncorporationModule_ProvideServiceFactory create() {
    // Returns the same object on each call; the holder class defers creating it until this first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static IncorporationService provideService() {
    // A null from the module becomes a NullPointerException here.
    return Objects.requireNonNull(IncorporationModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final IncorporationModule_ProvideServiceFactory INSTANCE = new IncorporationModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
