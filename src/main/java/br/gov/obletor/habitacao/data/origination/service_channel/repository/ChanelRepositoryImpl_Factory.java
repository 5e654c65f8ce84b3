/*
 * Builds ChanelRepositoryImpl objects, each wrapping the ChanelService that the held provider
 * returns at that moment. newInstance skips the provider when a service is already at hand.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.repository;

import br.gov.obletor.habitacao.data.origination.service_channel.remote.ChanelService;

import javax.inject.Provider;

public final class ChanelRepositoryImpl_Factory implements Provider {
  private final Provider<ChanelService> serviceProvider;

  public ChanelRepositoryImpl_Factory(Provider<ChanelService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChanelRepositoryImpl get() {
    // Every call yields a new repository, so any sharing must come from whatever wraps this
    // factory.
    return newInstance(serviceProvider.get());
  }

  public static ChanelRepositoryImpl_Factory create(Provider<ChanelService> serviceProvider) {
    return new ChanelRepositoryImpl_Factory(serviceProvider);
  }

  public static ChanelRepositoryImpl newInstance(ChanelService service) {
    return new ChanelRepositoryImpl(service);
  }
}
