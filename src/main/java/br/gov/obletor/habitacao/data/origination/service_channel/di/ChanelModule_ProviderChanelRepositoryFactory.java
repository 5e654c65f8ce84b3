/*
 * Supplies a ChanelRepository by fetching a ChanelService from the held provider on each get and
 * handing it to ChanelModule.INSTANCE's providerChanelRepository. Nothing is cached, so each get
 * runs the module method again. create and the static providerChanelRepository expose the same
 * steps without constructing the factory yourself.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.di;

import br.gov.obletor.habitacao.data.origination.service_channel.remote.ChanelService;
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ChanelModule_ProviderChanelRepositoryFactory implements Provider {
  private final Provider<ChanelService> serviceProvider;

  public ChanelModule_ProviderChanelRepositoryFactory(Provider<ChanelService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChanelRepository get() {
    return providerChanelRepository(serviceProvider.get());
  }

  public static ChanelModule_ProviderChanelRepositoryFactory create(
      Provider<ChanelService> serviceProvider) {
    return new ChanelModule_ProviderChanelRepositoryFactory(serviceProvider);
  }

  public static ChanelRepository providerChanelRepository(ChanelService service) {
    // A null return from the module turns into a NullPointerException carrying this message.
    return Objects.requireNonNull(ChanelModule.INSTANCE.providerChanelRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
