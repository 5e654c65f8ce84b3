/*
 * Supplies an FgtsRequestsService from FgtsRequestsModule.INSTANCE.providesService with no
 * dependencies; create() always returns the single factory held in InstanceHolder.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.di;

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsService;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FgtsRequestsModule_ProvidesServiceFactory implements Provider {
  @Override
  public FgtsRequestsService get() {
    // Not memoized: every get() calls providesService() and so reaches the module again.
    return providesService();
  }

  public static FgtsRequestsModule_ProvidesServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FgtsRequestsService providesService() {
    // A null module result raises NullPointerException with this message.
    return Objects.requireNonNull(FgtsRequestsModule.INSTANCE.providesService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final FgtsRequestsModule_ProvidesServiceFactory INSTANCE = new FgtsRequestsModule_ProvidesServiceFactory();

    private InstanceHolder() {}
  }
}
