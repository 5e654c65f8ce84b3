/*
 * Hands out the TermsAcceptances service built by TermsAcceptancesModule's parameterless
 * provideService. The factory has no state, so every create call returns the single instance kept
 * in InstanceHolder.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.di;

import br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptances;

import java.util.Objects;

import javax.inject.Provider;

public final class TermsAcceptancesModule_ProvideServiceFactory implements Provider {
  @Override
  public TermsAcceptances get() {
    return provideService();
  }

  public static TermsAcceptancesModule_ProvideServiceFactory create() {
    // The holder class is initialized on first access, which creates INSTANCE lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static TermsAcceptances provideService() {
    // Throws NullPointerException if the module returns null.
    return Objects.requireNonNull(TermsAcceptancesModule.INSTANCE.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final TermsAcceptancesModule_ProvideServiceFactory INSTANCE = new TermsAcceptancesModule_ProvideServiceFactory();

    private InstanceHolder() {}
  }
}
