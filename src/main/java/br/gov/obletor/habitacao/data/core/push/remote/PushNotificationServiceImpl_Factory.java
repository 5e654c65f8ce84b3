/*
 * Constructs a fresh PushNotificationServiceImpl with its no-argument constructor on each get() or
 * newInstance() call, while create() hands out a single shared factory kept in the nested holder.
 */
package br.gov.obletor.habitacao.data.core.push.remote;

import javax.inject.Provider;

public final class PushNotificationServiceImpl_Factory implements Provider {
  public static PushNotificationServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationServiceImpl newInstance() {
    return new PushNotificationServiceImpl();
  }

  @Override
  public PushNotificationServiceImpl get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final PushNotificationServiceImpl_Factory INSTANCE = new PushNotificationServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
