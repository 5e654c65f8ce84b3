/*
 * Provider of LayoutPropertyViewModel's key string. get() delegates to the static provide(), which
 * returns KeyModule.provide() after a non-null check, and create() hands out a single shared
 * instance.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class LayoutPropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LayoutPropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // requireNonNull makes a null key fail here at once with the given message instead of later at
    // lookup.
    return Objects.requireNonNull(LayoutPropertyViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Its static field is initialized when create() first touches the holder, so the one instance is
   * created lazily and thread-safely by class-loading rules.
   */
  public static final class InstanceHolder {
    private static final LayoutPropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LayoutPropertyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
