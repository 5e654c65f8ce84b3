/*
 * Supplies a WalletService from the WalletModule singleton without dependencies. create() returns
 * the single instance held in InstanceHolder, which the JVM creates on first access, while get()
 * calls provideWalletService afresh each time.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.di;

import br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService;

import java.util.Objects;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletServiceFactory implements Provider<WalletService> {
  @Override
  public WalletService get() {
    return provideWalletService();
  }

  public static WalletModule_ProvideWalletServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletService provideWalletService() {
    // A null from the module stops here with NullPointerException.
    return Objects.requireNonNull(WalletModule.INSTANCE.provideWalletService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final WalletModule_ProvideWalletServiceFactory INSTANCE = new WalletModule_ProvideWalletServiceFactory();

    private InstanceHolder() {}
  }
}
