/*
 * Produces a DocumentRepository by fetching a DocumentService from the injected provider on each
 * get() and passing it to DocumentModule.INSTANCE.provideDocumentRepository, which must not return
 * null.
 */
package br.gov.obletor.habitacao.data.after_sales.document.di;

import br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentService;
import br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideDocumentRepositoryFactory implements Provider {
  private final Provider<DocumentService> serviceProvider;

  public DocumentModule_ProvideDocumentRepositoryFactory(Provider<DocumentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DocumentRepository get() {
    return provideDocumentRepository(serviceProvider.get());
  }

  // Returns a fresh factory on every call, unlike the service factories, which share a single held
  // instance.
  public static DocumentModule_ProvideDocumentRepositoryFactory create(
      Provider<DocumentService> serviceProvider) {
    return new DocumentModule_ProvideDocumentRepositoryFactory(serviceProvider);
  }

  // Static, so a caller that already has a DocumentService can build the repository without a
  // provider; a null result throws NullPointerException.
  public static DocumentRepository provideDocumentRepository(DocumentService service) {
    return Objects.requireNonNull(DocumentModule.INSTANCE.provideDocumentRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
