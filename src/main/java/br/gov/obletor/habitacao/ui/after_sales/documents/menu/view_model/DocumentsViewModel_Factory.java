/*
 * Builds DocumentsViewModel instances from a DocumentRepository provider. get() resolves the
 * repository and delegates to newInstance, which can also be called directly with a repository
 * already at hand.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model;

import br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentsViewModel_Factory implements Provider {
  private final Provider<DocumentRepository> documentRepositoryProvider;

  public DocumentsViewModel_Factory(Provider<DocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Each call constructs a new view model and asks the provider for the repository again.
    return newInstance(documentRepositoryProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider) {
    return new DocumentsViewModel_Factory(documentRepositoryProvider);
  }

  public static DocumentsViewModel newInstance(DocumentRepository documentRepository) {
    return new DocumentsViewModel(documentRepository);
  }
}
