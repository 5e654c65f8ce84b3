/*
 * Returns OperationsService objects from OperationsModule.INSTANCE.provideService with a null
 * check. create() exposes one shared factory instance.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.di;

import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsService;

import java.util.Objects;

import javax.inject.Provider;

public final class OperationsModule_ProvideServiceFactory implements Provider<OperationsService> {
  @Override
  public OperationsService get() {
    // Routes through the static method, which keeps the null check in one place.
    return provideService();
  }

  public static OperationsModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationsService provideService() {
    return Objects.requireNonNull(OperationsModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so it is built on first access to InstanceHolder.
     */
    private static final OperationsModule_ProvideServiceFactory INSTANCE = new OperationsModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
