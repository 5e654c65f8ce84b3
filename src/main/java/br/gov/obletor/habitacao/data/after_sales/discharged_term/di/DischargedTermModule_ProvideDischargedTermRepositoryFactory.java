/*
 * Builds a DischargedTermRepository from a DischargedTermService. get() asks the stored provider
 * for the service, then delegates to DischargedTermModule.INSTANCE.provideDischargedTermRepository
 * and checks that the result is non-null.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.di;

import br.gov.obletor.habitacao.data.after_sales.discharged_term.remote.DischargedTermService;
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Silences the raw-type and unchecked warnings that come from implementing the raw Provider while
 * get() narrows its return type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DischargedTermModule_ProvideDischargedTermRepositoryFactory implements Provider {
  private final Provider<DischargedTermService> serviceProvider;

  public DischargedTermModule_ProvideDischargedTermRepositoryFactory(
      Provider<DischargedTermService> serviceProvider) {
    // The provider is kept without a null check, so a null argument only shows up as a
    // NullPointerException at the first get().
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DischargedTermRepository get() {
    return provideDischargedTermRepository(serviceProvider.get());
  }

  public static DischargedTermModule_ProvideDischargedTermRepositoryFactory create(
      Provider<DischargedTermService> serviceProvider) {
    return new DischargedTermModule_ProvideDischargedTermRepositoryFactory(serviceProvider);
  }

  public static DischargedTermRepository provideDischargedTermRepository(
      DischargedTermService service) {
    return Objects.requireNonNull(DischargedTermModule.INSTANCE.provideDischargedTermRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
