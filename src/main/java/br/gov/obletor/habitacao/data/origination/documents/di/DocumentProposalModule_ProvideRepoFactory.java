/*
 * Supplies a DocumentProposalRepository built by the DocumentProposalModule singleton from a
 * DocumentProposalService that the injected provider returns, rejecting a null repository with an
 * exception.
 */
package br.gov.obletor.habitacao.data.origination.documents.di;

import br.gov.obletor.habitacao.data.origination.documents.remote.DocumentProposalService;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class DocumentProposalModule_ProvideRepoFactory implements Provider {
  private final Provider<DocumentProposalService> serviceProvider;

  public DocumentProposalModule_ProvideRepoFactory(
      Provider<DocumentProposalService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DocumentProposalRepository get() {
    return provideRepo(serviceProvider.get());
  }

  /**
   * Equivalent to the constructor; callers that already hold a service can skip the factory and
   * call provideRepo directly, which still applies the null check.
   */
  public static DocumentProposalModule_ProvideRepoFactory create(
      Provider<DocumentProposalService> serviceProvider) {
    return new DocumentProposalModule_ProvideRepoFactory(serviceProvider);
  }

  public static DocumentProposalRepository provideRepo(DocumentProposalService service) {
    return Objects.requireNonNull(DocumentProposalModule.INSTANCE.provideRepo(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
