/*
 * Hands out InstallmentsService objects obtained from InstallmentsModule.INSTANCE.provideService,
 * with a null check. The factory itself has no state and one instance is shared.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.di;

import br.gov.obletor.habitacao.data.after_sales.installments.remote.InstallmentsService;

import java.util.Objects;

import javax.inject.Provider;

public final class InstallmentsModule_ProvideServiceFactory implements Provider<InstallmentsService> {
  @Override
  public InstallmentsService get() {
    // Delegates to the static method so get() and direct callers follow one path.
    return provideService();
  }

  public static InstallmentsModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsService provideService() {
    return Objects.requireNonNull(InstallmentsModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched, which happens inside create().
     */
    private static final InstallmentsModule_ProvideServiceFactory INSTANCE = new InstallmentsModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
