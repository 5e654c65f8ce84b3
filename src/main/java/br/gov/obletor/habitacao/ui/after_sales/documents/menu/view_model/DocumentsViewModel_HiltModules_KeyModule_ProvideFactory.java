/*
 * Supplies the DocumentsViewModel key string from KeyModule through a single shared provider
 * instance that rejects null.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DocumentsViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if KeyModule returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  // This holder class is loaded on the first call to create(), so the single instance is built
  // lazily without locking.
  public static final class InstanceHolder {
    private static final DocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
