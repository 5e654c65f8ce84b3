/*
 * Supplies the PushNotificationViewModel key string through the Provider interface. get()
 * delegates to the static provide(), which reads KeyModule.provide() and throws
 * NullPointerException if that returns null. create() hands out one shared instance kept in
 * InstanceHolder.
 */
package br.gov.obletor.habitacao.ui.common.push_notification.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PushNotificationViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Class initialization runs once, so every create() call returns this same object.
     */
    private static final PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
