package br.gov.obletor.habitacao.data.core.push.di;

import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService;
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepository;

import java.util.Objects;

import kd.a_2;

public final class PushNotificationModule_ProvideRepositoryFactory implements a_2 {
  /**
   * Keeps the provider, not the service, so the service is resolved each time get() runs.
   */
  private final a_2<PushNotificationService> serviceProvider;

  public PushNotificationModule_ProvideRepositoryFactory(
      a_2<PushNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // The repository receives whatever the service provider returns at this moment.
    return provideRepository(serviceProvider.get());
  }

  public static PushNotificationModule_ProvideRepositoryFactory create(
      a_2<PushNotificationService> serviceProvider) {
    return new PushNotificationModule_ProvideRepositoryFactory(serviceProvider);
  }

  public static PushNotificationRepository provideRepository(PushNotificationService service) {
    // Null from the module is rejected with NullPointerException, so callers of get() never
    // receive null.
    return Objects.requireNonNull(PushNotificationModule.INSTANCE.provideRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
