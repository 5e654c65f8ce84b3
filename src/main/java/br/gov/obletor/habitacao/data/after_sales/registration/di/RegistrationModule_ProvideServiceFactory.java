/*
 * Supplies a RegistrationService from the RegistrationModule singleton, with no inputs. create()
 * returns one shared factory kept in InstanceHolder, which the JVM builds on first access to that
 * class, but each get() still calls the module again.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.di;

import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationService;

import java.util.Objects;

import javax.inject.Provider;

public final class RegistrationModule_ProvideServiceFactory implements Provider<RegistrationService> {
  @Override
  public RegistrationService get() {
    return provideService();
  }

  public static RegistrationModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationService provideService() {
    // A null from the module is turned into a NullPointerException with this message.
    return Objects.requireNonNull(RegistrationModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final RegistrationModule_ProvideServiceFactory INSTANCE = new RegistrationModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
