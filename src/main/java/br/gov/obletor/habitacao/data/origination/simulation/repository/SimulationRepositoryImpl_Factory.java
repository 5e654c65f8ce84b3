/*
 * Produces SimulationRepositoryImpl instances from a SimulationService supplied by the held
 * provider. get delegates to newInstance after resolving that service.
 */
package br.gov.obletor.habitacao.data.origination.simulation.repository;

import br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationService;

import javax.inject.Provider;

public final class SimulationRepositoryImpl_Factory implements Provider {
  private final Provider<SimulationService> serviceProvider;

  public SimulationRepositoryImpl_Factory(Provider<SimulationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SimulationRepositoryImpl get() {
    // The service is looked up and a new repository constructed on each call, so nothing is
    // memoized in this class.
    return newInstance(serviceProvider.get());
  }

  public static SimulationRepositoryImpl_Factory create(
      Provider<SimulationService> serviceProvider) {
    return new SimulationRepositoryImpl_Factory(serviceProvider);
  }

  public static SimulationRepositoryImpl newInstance(SimulationService service) {
    // Usable on its own when the caller already has a SimulationService.
    return new SimulationRepositoryImpl(service);
  }
}
