/*
 * Exposes the view model key string as a Provider<String>. Both get and provide delegate to
 * KeyModule.provide, and Objects.requireNonNull makes a null key fail at once with a
 * NullPointerException. A single shared instance lives in InstanceHolder and is built when that
 * holder class is first loaded, so create always returns the same object.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyCaixaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyCaixaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PropertyCaixaViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final PropertyCaixaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyCaixaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
