/*
 * Yields a NegotiationService from NegotiationModule.INSTANCE.provideNegotiationService and fails
 * with NullPointerException if that is null. The factory keeps no state of its own.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.di;

import br.gov.obletor.habitacao.data.after_sales.negotiation.remote.NegotiationService;

import java.util.Objects;

import javax.inject.Provider;

public final class NegotiationModule_ProvideNegotiationServiceFactory implements Provider<NegotiationService> {
  @Override
  public NegotiationService get() {
    return provideNegotiationService();
  }

  public static NegotiationModule_ProvideNegotiationServiceFactory create() {
    // Every call gets the same factory, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static NegotiationService provideNegotiationService() {
    return Objects.requireNonNull(NegotiationModule.INSTANCE.provideNegotiationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * A static final field set during class initialization, so it is created only once.
     */
    private static final NegotiationModule_ProvideNegotiationServiceFactory INSTANCE = new NegotiationModule_ProvideNegotiationServiceFactory();

    private InstanceHolder() {}
  }
}
