/*
 * Supplies a DocumentService from DocumentModule.INSTANCE.provideDocumentService. Both get() and
 * the static provideDocumentService() take this path, and create() returns one shared factory.
 */
package br.gov.obletor.habitacao.data.after_sales.document.di;

import br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentService;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideDocumentServiceFactory implements Provider {
  @Override
  public DocumentService get() {
    return provideDocumentService();
  }

  public static DocumentModule_ProvideDocumentServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentService provideDocumentService() {
    return Objects.requireNonNull(DocumentModule.INSTANCE.provideDocumentService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Holder-class idiom: INSTANCE is created lazily when create() first touches this class, and
  // class initialization runs only once even under concurrent access.
  public static final class InstanceHolder {
    private static final DocumentModule_ProvideDocumentServiceFactory INSTANCE = new DocumentModule_ProvideDocumentServiceFactory();

    private InstanceHolder() {}
  }
}
