/*
 * Builds a new PushNotificationRepositoryImpl around a PushNotificationService obtained from the
 * injected provider each time get() runs.
 */
package br.gov.obletor.habitacao.data.core.push.repository;

import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService;

import javax.inject.Provider;

public final class PushNotificationRepositoryImpl_Factory implements Provider {
  private final Provider<PushNotificationService> serviceProvider;

  public PushNotificationRepositoryImpl_Factory(
      Provider<PushNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushNotificationRepositoryImpl get() {
    // Nothing is cached: two get() calls give two repository objects, which share a service only
    // if the provider returns the same one both times.
    return newInstance(serviceProvider.get());
  }

  public static PushNotificationRepositoryImpl_Factory create(
      Provider<PushNotificationService> serviceProvider) {
    return new PushNotificationRepositoryImpl_Factory(serviceProvider);
  }

  public static PushNotificationRepositoryImpl newInstance(PushNotificationService service) {
    return new PushNotificationRepositoryImpl(service);
  }
}
