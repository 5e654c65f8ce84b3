/*
 * Supplies a RegistryService from RegistryModule's no-argument provider method. With no
 * dependencies, the factory holds no state and is shared as one instance.
 */
package br.gov.obletor.habitacao.data.origination.registry.di;

import br.gov.obletor.habitacao.data.origination.registry.remote.RegistryService;

import java.util.Objects;

import javax.inject.Provider;

public final class RegistryModule_ProviderRegistryServiceFactory implements Provider {
  @Override
  public RegistryService get() {
    return providerRegistryService();
  }

  public static RegistryModule_ProviderRegistryServiceFactory create() {
    // INSTANCE is built only when InstanceHolder is first touched, and JVM class initialization
    // makes that happen once even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static RegistryService providerRegistryService() {
    // A null from the module method throws NullPointerException here.
    return Objects.requireNonNull(RegistryModule.INSTANCE.providerRegistryService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final RegistryModule_ProviderRegistryServiceFactory INSTANCE = new RegistryModule_ProviderRegistryServiceFactory();

    private InstanceHolder() {}
  }
}
