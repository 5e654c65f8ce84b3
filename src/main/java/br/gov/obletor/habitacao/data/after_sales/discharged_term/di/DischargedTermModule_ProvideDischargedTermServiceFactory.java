/*
 * Hands out a DischargedTermService built by
 * DischargedTermModule.INSTANCE.provideDischargedTermService. The factory keeps no state, so one
 * shared instance serves every create() call.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.di;

import br.gov.obletor.habitacao.data.after_sales.discharged_term.remote.DischargedTermService;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DischargedTermModule_ProvideDischargedTermServiceFactory implements Provider {
  @Override
  public DischargedTermService get() {
    // Each get() calls the module again, and whether the same service comes back depends on the
    // module, not on this class.
    return provideDischargedTermService();
  }

  public static DischargedTermModule_ProvideDischargedTermServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DischargedTermService provideDischargedTermService() {
    return Objects.requireNonNull(DischargedTermModule.INSTANCE.provideDischargedTermService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final DischargedTermModule_ProvideDischargedTermServiceFactory INSTANCE = new DischargedTermModule_ProvideDischargedTermServiceFactory();

    private InstanceHolder() {}
  }
}
