/*
 * Provides a SimulationRepository by resolving a SimulationService from serviceProvider and
 * passing it to SimulationModule.INSTANCE.provideRepository, then enforcing a non-null result. The
 * service is fetched at get time, before the module call, rather than at construction time.
 */
package br.gov.obletor.habitacao.data.origination.simulation.di;

import br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationService;
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class SimulationModule_ProvideRepositoryFactory implements Provider {
  private final Provider<SimulationService> serviceProvider;

  public SimulationModule_ProvideRepositoryFactory(Provider<SimulationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SimulationRepository get() {
    return provideRepository(serviceProvider.get());
  }

  public static SimulationModule_ProvideRepositoryFactory create(
      Provider<SimulationService> serviceProvider) {
    return new SimulationModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static SimulationRepository provideRepository(SimulationService service) {
    // If provideRepository returns null, requireNonNull throws NullPointerException with this
    // text.
    return Objects.requireNonNull(SimulationModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
