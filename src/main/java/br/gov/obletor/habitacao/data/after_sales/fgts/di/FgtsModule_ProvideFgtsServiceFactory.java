/*
 * Supplies an FgtsService from FgtsModule.INSTANCE.provideFgtsService. The stateless factory is
 * shared through a lazily built holder instance returned by create().
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.di;

import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsService;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FgtsModule_ProvideFgtsServiceFactory implements Provider {
  @Override
  public FgtsService get() {
    return provideFgtsService();
  }

  public static FgtsModule_ProvideFgtsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FgtsService provideFgtsService() {
    // Each call reaches the module anew, and a null from it throws NullPointerException here
    // instead of being returned.
    return Objects.requireNonNull(FgtsModule.INSTANCE.provideFgtsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final FgtsModule_ProvideFgtsServiceFactory INSTANCE = new FgtsModule_ProvideFgtsServiceFactory();

    private InstanceHolder() {}
  }
}
