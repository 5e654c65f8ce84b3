/*
 * Supplies a RegistrationRepository by taking a RegistrationService from another Provider and
 * passing it to the RegistrationModule singleton's provideRepo. Each get() asks the service
 * provider again and calls the module again, so this class caches nothing itself.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.di;

import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationService;
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class RegistrationModule_ProvideRepoFactory implements Provider<RegistrationRepository> {
  /**
   * Queried on every get(), so the module receives whatever service this provider yields at that
   * moment.
   */
  private final Provider<RegistrationService> serviceProvider;

  public RegistrationModule_ProvideRepoFactory(Provider<RegistrationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegistrationRepository get() {
    return provideRepo(serviceProvider.get());
  }

  public static RegistrationModule_ProvideRepoFactory create(
      Provider<RegistrationService> serviceProvider) {
    return new RegistrationModule_ProvideRepoFactory(serviceProvider);
  }

  public static RegistrationRepository provideRepo(RegistrationService service) {
    // A null returned by the module fails here with NullPointerException instead of reaching the
    // caller.
    return Objects.requireNonNull(RegistrationModule.INSTANCE.provideRepo(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
