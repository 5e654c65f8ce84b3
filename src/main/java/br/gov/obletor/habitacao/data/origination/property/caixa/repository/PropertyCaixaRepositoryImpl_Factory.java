/*
 * Builds a new PropertyCaixaRepositoryImpl for each get() call, taking a PropertyCaixaSevice from
 * the held provider and giving it to the constructor through newInstance.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.repository;

import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSevice;

import javax.inject.Provider;

public final class PropertyCaixaRepositoryImpl_Factory implements Provider {
  private final Provider<PropertyCaixaSevice> serviceProvider;

  /**
   * The provider is stored, not called, so the service is only requested when get() runs.
   */
  public PropertyCaixaRepositoryImpl_Factory(Provider<PropertyCaixaSevice> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PropertyCaixaRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PropertyCaixaRepositoryImpl_Factory create(
      Provider<PropertyCaixaSevice> serviceProvider) {
    return new PropertyCaixaRepositoryImpl_Factory(serviceProvider);
  }

  public static PropertyCaixaRepositoryImpl newInstance(PropertyCaixaSevice sevice) {
    return new PropertyCaixaRepositoryImpl(sevice);
  }
}
