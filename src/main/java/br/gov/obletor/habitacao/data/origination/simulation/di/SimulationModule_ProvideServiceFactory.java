/*
 * Exposes SimulationModule's provideService through a Provider that holds no state. Because it
 * needs no inputs, create hands out one shared instance instead of building new factories.
 */
package br.gov.obletor.habitacao.data.origination.simulation.di;

import br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationService;

import java.util.Objects;

import javax.inject.Provider;

public final class SimulationModule_ProvideServiceFactory implements Provider {
  @Override
  public SimulationService get() {
    return provideService();
  }

  public static SimulationModule_ProvideServiceFactory create() {
    // InstanceHolder defers building the shared instance until this first call, and class
    // initialization guarantees it happens once.
    return InstanceHolder.INSTANCE;
  }

  public static SimulationService provideService() {
    // A null service from the module throws NullPointerException.
    return Objects.requireNonNull(SimulationModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final SimulationModule_ProvideServiceFactory INSTANCE = new SimulationModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
