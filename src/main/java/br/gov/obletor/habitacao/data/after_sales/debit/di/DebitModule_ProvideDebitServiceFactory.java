/*
 * Supplies a DebitService from DebitModule.INSTANCE.provideDebitService, which takes no inputs,
 * and shares one factory object across all create() calls.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.di;

import br.gov.obletor.habitacao.data.after_sales.debit.remote.DebitService;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitModule_ProvideDebitServiceFactory implements Provider {
  @Override
  public DebitService get() {
    return provideDebitService();
  }

  public static DebitModule_ProvideDebitServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebitService provideDebitService() {
    return Objects.requireNonNull(DebitModule.INSTANCE.provideDebitService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The JVM builds INSTANCE once, on first use of this holder class, so concurrent first calls to
  // create() all get the same object.
  public static final class InstanceHolder {
    private static final DebitModule_ProvideDebitServiceFactory INSTANCE = new DebitModule_ProvideDebitServiceFactory();

    private InstanceHolder() {}
  }
}
