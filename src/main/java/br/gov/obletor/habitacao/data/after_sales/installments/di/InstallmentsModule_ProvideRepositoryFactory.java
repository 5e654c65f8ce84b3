/*
 * Produces an InstallmentsRepository each time get() runs. The service comes from the injected
 * provider and goes through the static provideRepository, which asks InstallmentsModule.INSTANCE
 * for the repository and refuses null.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.di;

import br.gov.obletor.habitacao.data.after_sales.installments.remote.InstallmentsService;
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class InstallmentsModule_ProvideRepositoryFactory implements Provider<InstallmentsRepository> {
  private final Provider<InstallmentsService> serviceProvider;

  public InstallmentsModule_ProvideRepositoryFactory(
      Provider<InstallmentsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InstallmentsRepository get() {
    // The service is fetched again on each call; whether it is the same object depends on the
    // provider passed to create.
    return provideRepository(serviceProvider.get());
  }

  public static InstallmentsModule_ProvideRepositoryFactory create(
      Provider<InstallmentsService> serviceProvider) {
    return new InstallmentsModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static InstallmentsRepository provideRepository(InstallmentsService service) {
    // A null from the module throws NullPointerException with this message.
    return Objects.requireNonNull(InstallmentsModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
