/*
 * Creates a fresh DocumentProposalRepositoryImpl on every get() call, fetching a
 * DocumentProposalService from the held provider each time and handing it to the constructor.
 */
package br.gov.obletor.habitacao.data.origination.documents.repository;

import br.gov.obletor.habitacao.data.origination.documents.remote.DocumentProposalService;

import javax.inject.Provider;

public final class DocumentProposalRepositoryImpl_Factory implements Provider {
  private final Provider<DocumentProposalService> serviceProvider;

  public DocumentProposalRepositoryImpl_Factory(Provider<DocumentProposalService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DocumentProposalRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static DocumentProposalRepositoryImpl_Factory create(
      Provider<DocumentProposalService> serviceProvider) {
    return new DocumentProposalRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a service instance.
   */
  public static DocumentProposalRepositoryImpl newInstance(DocumentProposalService service) {
    return new DocumentProposalRepositoryImpl(service);
  }
}
