/*
 * Obtains PendingService from PendingModule.INSTANCE.provideBoletoService and rejects null.
 * create() always returns the same factory, which has no state.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.di;

import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingService;

import java.util.Objects;

import javax.inject.Provider;

public final class PendingModule_ProvideBoletoServiceFactory implements Provider<PendingService> {
  @Override
  public PendingService get() {
    return provideBoletoService();
  }

  public static PendingModule_ProvideBoletoServiceFactory create() {
    // Created lazily through the holder class on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static PendingService provideBoletoService() {
    // A null from the module surfaces as a NullPointerException, not as a null service.
    return Objects.requireNonNull(PendingModule.INSTANCE.provideBoletoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final PendingModule_ProvideBoletoServiceFactory INSTANCE = new PendingModule_ProvideBoletoServiceFactory();

    private InstanceHolder() {}
  }
}
