/*
 * Supplies a PropertyCaixaSevice from PropertyCaixaModule.INSTANCE. With no inputs, the factory
 * keeps no state, and create() always returns the one object held in InstanceHolder.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.di;

import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSevice;

import java.util.Objects;

import javax.inject.Provider;

public final class PropertyCaixaModule_ProviderPropertyCxServiceFactory implements Provider {
  @Override
  public PropertyCaixaSevice get() {
    return providerPropertyCxService();
  }

  public static PropertyCaixaModule_ProviderPropertyCxServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, and a null reply raises a NullPointerException instead of
   * being passed on.
   */
  public static PropertyCaixaSevice providerPropertyCxService() {
    PropertyCaixaSevice sevice = PropertyCaixaModule.INSTANCE.providerPropertyCxService();
    Objects.requireNonNull(sevice, "Cannot return null from a non-@Nullable @Provides method");
    return sevice;
  }

  public static final class InstanceHolder {
    private static final PropertyCaixaModule_ProviderPropertyCxServiceFactory INSTANCE = new PropertyCaixaModule_ProviderPropertyCxServiceFactory();

    private InstanceHolder() {}
  }
}
