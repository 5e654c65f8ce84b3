/*
 * Holds two nested modules for PushNotificationViewModel: BindsModule exposes it as a plain
 * ViewModel, and KeyModule returns its fully qualified class name as the binding key.
 */
package br.gov.obletor.habitacao.ui.common.push_notification.view_model;

import androidx.lifecycle.ViewModel;

public final class PushNotificationViewModel_HiltModules {
  private PushNotificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PushNotificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel";
    }
  }
}
