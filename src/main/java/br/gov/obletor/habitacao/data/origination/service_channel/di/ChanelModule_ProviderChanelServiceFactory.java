/*
 * Returns a ChanelService from ChanelModule's parameterless provider method. The class has no
 * fields, so one shared factory instance serves all callers.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.di;

import br.gov.obletor.habitacao.data.origination.service_channel.remote.ChanelService;

import java.util.Objects;

import javax.inject.Provider;

public final class ChanelModule_ProviderChanelServiceFactory implements Provider {
  @Override
  public ChanelService get() {
    return providerChanelService();
  }

  public static ChanelModule_ProviderChanelServiceFactory create() {
    // The instance lives in a nested holder class, so it is created lazily and exactly once, on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static ChanelService providerChanelService() {
    // Throws NullPointerException if the module returns null.
    return Objects.requireNonNull(ChanelModule.INSTANCE.providerChanelService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final ChanelModule_ProviderChanelServiceFactory INSTANCE = new ChanelModule_ProviderChanelServiceFactory();

    private InstanceHolder() {}
  }
}
