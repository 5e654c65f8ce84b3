/*
 * Supplies the view model key string. get and the static provide both call KeyModule.provide and
 * reject a null result with a NullPointerException. create hands out the one shared instance held
 * in InstanceHolder.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import javax.inject.Provider;
import java.util.Objects;

public final class DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = DocumentUploadViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(s, "Cannot return null from a non-@Nullable @Provides method");
    return s;
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, under the JVM's class-initialization lock, so
     * concurrent create calls all see the same object.
     */
    private static final DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
