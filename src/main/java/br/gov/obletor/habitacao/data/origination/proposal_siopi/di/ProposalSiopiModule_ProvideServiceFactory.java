/*
 * Supplies a ProposalSiopiService from ProposalSiopiModule.INSTANCE. Because the factory needs no
 * inputs, create() returns the one object held in InstanceHolder.
 */
package br.gov.obletor.habitacao.data.origination.proposal_siopi.di;

import br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiService;

import java.util.Objects;

import javax.inject.Provider;

public final class ProposalSiopiModule_ProvideServiceFactory implements Provider {
  @Override
  public ProposalSiopiService get() {
    return provideService();
  }

  public static ProposalSiopiModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProposalSiopiService provideService() {
    ProposalSiopiService service = ProposalSiopiModule.INSTANCE.provideService();
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Its INSTANCE is built when this class is first initialised, through the first create() call,
   * and the JVM's class initialisation ensures it is built only once.
   */
  public static final class InstanceHolder {
    private static final ProposalSiopiModule_ProvideServiceFactory INSTANCE = new ProposalSiopiModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
