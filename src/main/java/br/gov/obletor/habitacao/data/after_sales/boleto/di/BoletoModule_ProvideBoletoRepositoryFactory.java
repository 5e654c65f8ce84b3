/*
 * Produces a BoletoRepository whenever get is called. The BoletoService comes from the injected
 * provider on each call, so whether instances are shared depends on that provider. The service is
 * then handed to BoletoModule.INSTANCE.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.di;

import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoService;
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class BoletoModule_ProvideBoletoRepositoryFactory implements Provider {
  private final Provider<BoletoService> serviceProvider;

  public BoletoModule_ProvideBoletoRepositoryFactory(Provider<BoletoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BoletoRepository get() {
    return provideBoletoRepository(serviceProvider.get());
  }

  public static BoletoModule_ProvideBoletoRepositoryFactory create(
      Provider<BoletoService> serviceProvider) {
    return new BoletoModule_ProvideBoletoRepositoryFactory(serviceProvider);
  }

  public static BoletoRepository provideBoletoRepository(BoletoService service) {
    // A null repository from the module causes a NullPointerException here rather than being
    // passed on to the caller of get.
    return Objects.requireNonNull(BoletoModule.INSTANCE.provideBoletoRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
