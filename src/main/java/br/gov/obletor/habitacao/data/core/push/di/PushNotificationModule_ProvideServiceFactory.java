/*
 * Supplies a PushNotificationService with no inputs by calling the PushNotificationModule
 * singleton, rejecting null, and shares one factory object through a holder class.
 */
package br.gov.obletor.habitacao.data.core.push.di;

import br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService;

import java.util.Objects;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideServiceFactory implements Provider {
  public static PushNotificationModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationService provideService() {
    return Objects.requireNonNull(PushNotificationModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushNotificationService get() {
    return provideService();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, once and thread-safely, so
   * create() returns the same factory every time.
   */
  public static final class InstanceHolder {
    private static final PushNotificationModule_ProvideServiceFactory INSTANCE = new PushNotificationModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
