/*
 * Supplies an AccountsService from the AccountsModule singleton with no inputs. create() gives
 * back the one instance held in InstanceHolder, built lazily on first use, and each get() calls
 * the module again.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.di;

import br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsService;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountsModule_ProvideServiceFactory implements Provider<AccountsService> {
  @Override
  public AccountsService get() {
    return provideService();
  }

  public static AccountsModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountsService provideService() {
    // Throws NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(AccountsModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final AccountsModule_ProvideServiceFactory INSTANCE = new AccountsModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
