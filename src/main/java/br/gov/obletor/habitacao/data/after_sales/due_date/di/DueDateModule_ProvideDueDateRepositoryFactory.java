/*
 * Wraps a DueDateService provider so that each get() yields a DueDateRepository, built by
 * DueDateModule.INSTANCE.provideDueDateRepository from a service obtained at call time.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.di;

import br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateService;
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DueDateModule_ProvideDueDateRepositoryFactory implements Provider {
  // Queried on every get() and never at construction, so building the factory does not create a
  // service.
  private final Provider<DueDateService> serviceProvider;

  public DueDateModule_ProvideDueDateRepositoryFactory(Provider<DueDateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DueDateRepository get() {
    return provideDueDateRepository(serviceProvider.get());
  }

  public static DueDateModule_ProvideDueDateRepositoryFactory create(
      Provider<DueDateService> serviceProvider) {
    return new DueDateModule_ProvideDueDateRepositoryFactory(serviceProvider);
  }

  public static DueDateRepository provideDueDateRepository(DueDateService service) {
    // The null check turns a module that returns null into an immediate NullPointerException with
    // this message, instead of a null repository.
    return Objects.requireNonNull(DueDateModule.INSTANCE.provideDueDateRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
