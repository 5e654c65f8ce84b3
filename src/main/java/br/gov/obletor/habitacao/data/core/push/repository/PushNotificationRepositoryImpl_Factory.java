package br.gov.obletor.habitacao.data.core.push.repository;

import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService;

import kd.a_2;

public final class PushNotificationRepositoryImpl_Factory implements a_2 {
  /**
   * Only the provider is stored; the service itself is fetched at each get().
   */
  private final a_2<PushNotificationService> serviceProvider;

  public PushNotificationRepositoryImpl_Factory(
      a_2<PushNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushNotificationRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PushNotificationRepositoryImpl_Factory create(
      a_2<PushNotificationService> serviceProvider) {
    return new PushNotificationRepositoryImpl_Factory(serviceProvider);
  }

  public static PushNotificationRepositoryImpl newInstance(PushNotificationService service) {
    // No null check is made on the service here; `new` never yields null, so the result needs
    // none.
    return new PushNotificationRepositoryImpl(service);
  }
}
