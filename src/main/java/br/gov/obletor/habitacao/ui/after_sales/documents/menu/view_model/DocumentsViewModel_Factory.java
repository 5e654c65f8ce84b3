package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model;

import br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepository;

import kd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentsViewModel_Factory implements a_2 {
  private final a_2<DocumentRepository> documentRepositoryProvider;

  public DocumentsViewModel_Factory(a_2<DocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public DocumentsViewModel get() {
    return newInstance(documentRepositoryProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      a_2<DocumentRepository> documentRepositoryProvider) {
    return new DocumentsViewModel_Factory(documentRepositoryProvider);
  }

  // A static path so callers can build the view model without a factory instance.
  public static DocumentsViewModel newInstance(DocumentRepository documentRepository) {
    return new DocumentsViewModel(documentRepository);
  }
}
