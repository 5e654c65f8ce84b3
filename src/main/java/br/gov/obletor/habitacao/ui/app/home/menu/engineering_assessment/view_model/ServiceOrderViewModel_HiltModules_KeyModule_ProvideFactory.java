/*
 * Supplies the ServiceOrderViewModel key string through one shared, stateless instance; get and
 * the static provide both read KeyModule and reject a null key.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ServiceOrderViewModel_HiltModules.KeyModule.provide();
    // A null key throws NullPointerException with this message instead of being passed on.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when create first touches InstanceHolder, so class initialization builds it lazily
     * and only once.
     */
    private static final ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
