/*
 * Supplies a PropertyCaixaRepository by pulling a PropertyCaixaSevice from the held provider and
 * passing it to PropertyCaixaModule.INSTANCE.providerPropertyCxRepository. Nothing is cached in
 * this class, so each get() call fetches the service and calls the module again.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.di;

import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository;
import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSevice;

import java.util.Objects;

import javax.inject.Provider;

public final class PropertyCaixaModule_ProviderPropertyCxRepositoryFactory implements Provider {
  private final Provider<PropertyCaixaSevice> serviceProvider;

  public PropertyCaixaModule_ProviderPropertyCxRepositoryFactory(
      Provider<PropertyCaixaSevice> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PropertyCaixaRepository get() {
    return providerPropertyCxRepository(serviceProvider.get());
  }

  public static PropertyCaixaModule_ProviderPropertyCxRepositoryFactory create(
      Provider<PropertyCaixaSevice> serviceProvider) {
    return new PropertyCaixaModule_ProviderPropertyCxRepositoryFactory(serviceProvider);
  }

  public static PropertyCaixaRepository providerPropertyCxRepository(PropertyCaixaSevice sevice) {
    PropertyCaixaRepository repository = PropertyCaixaModule.INSTANCE.providerPropertyCxRepository(sevice);
    // Turns a null result into a NullPointerException with this message, so get() and other
    // callers of this static method either receive a repository or fail at this point.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
