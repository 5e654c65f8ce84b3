/*
 * Supplies a ProposalService from ProposalModule.INSTANCE. create() returns the single stateless
 * factory held by InstanceHolder rather than a new object.
 */
package br.gov.obletor.habitacao.data.origination.proposal.di;

import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalService;

import java.util.Objects;

import javax.inject.Provider;

public final class ProposalModule_ProvideServiceFactory implements Provider {
  @Override
  public ProposalService get() {
    return provideService();
  }

  public static ProposalModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProposalService provideService() {
    ProposalService service = ProposalModule.INSTANCE.provideService();
    // A null from the module is rejected with a NullPointerException, so callers of get() never
    // see null.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  public static final class InstanceHolder {
    private static final ProposalModule_ProvideServiceFactory INSTANCE = new ProposalModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
