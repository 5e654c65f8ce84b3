/*
 * Supplies a PushNotificationRepository built by the PushNotificationModule singleton from a
 * PushNotificationService that the injected provider yields; the provider is consulted on every
 * get(), and a null repository is rejected.
 */
package br.gov.obletor.habitacao.data.core.push.di;

import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService;
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideRepositoryFactory implements Provider {
  private final Provider<PushNotificationService> serviceProvider;

  public PushNotificationModule_ProvideRepositoryFactory(
      Provider<PushNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // The service is fetched before the module is called, so a failure in the service provider
    // surfaces here and the module is never reached.
    return provideRepository(serviceProvider.get());
  }

  public static PushNotificationModule_ProvideRepositoryFactory create(
      Provider<PushNotificationService> serviceProvider) {
    return new PushNotificationModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static PushNotificationRepository provideRepository(PushNotificationService service) {
    return Objects.requireNonNull(PushNotificationModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
