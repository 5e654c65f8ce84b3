/*
 * Supplies the LocalityService created by the LocalityModule singleton as a javax.inject Provider;
 * all callers of create share one factory object, and get forwards to provideService.
 */
package br.gov.obletor.habitacao.data.common.siico.di;

import br.gov.obletor.habitacao.data.common.siico.remote.LocalityService;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalityModule_ProvideServiceFactory implements Provider<LocalityService> {
  public static LocalityModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalityService provideService() {
    // Rejects a null service from the module with a NullPointerException carrying this message.
    return Objects.requireNonNull(LocalityModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalityService get() {
    return provideService();
  }

  public static final class InstanceHolder {
    private static final LocalityModule_ProvideServiceFactory INSTANCE = new LocalityModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
