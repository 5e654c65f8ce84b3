/*
 * Supplies a DocumentProposalService from the DocumentProposalModule singleton, requiring a
 * non-null result, through one factory shared via a holder class.
 */
package br.gov.obletor.habitacao.data.origination.documents.di;

import br.gov.obletor.habitacao.data.origination.documents.remote.DocumentProposalService;

import java.util.Objects;

import javax.inject.Provider;

public final class DocumentProposalModule_ProvideServiceFactory implements Provider {
  public static DocumentProposalModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentProposalService provideService() {
    return Objects.requireNonNull(DocumentProposalModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentProposalService get() {
    // Calls the module on every request; the factory keeps no copy, so reuse of the service
    // depends on what the module returns.
    return provideService();
  }

  public static final class InstanceHolder {
    private static final DocumentProposalModule_ProvideServiceFactory INSTANCE = new DocumentProposalModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
