/*
 * Supplies a DebitRepository on demand. Each get() pulls a DebitService from the held provider and
 * hands it to DebitModule.INSTANCE.provideDebitRepository, returning whatever that builds.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.di;

import br.gov.obletor.habitacao.data.after_sales.debit.remote.DebitService;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitModule_ProvideDebitRepositoryFactory implements Provider {
  private final Provider<DebitService> serviceProvider;

  public DebitModule_ProvideDebitRepositoryFactory(Provider<DebitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DebitRepository get() {
    // Nothing is cached here, so every call asks the provider and the module again.
    return provideDebitRepository(serviceProvider.get());
  }

  public static DebitModule_ProvideDebitRepositoryFactory create(
      Provider<DebitService> serviceProvider) {
    return new DebitModule_ProvideDebitRepositoryFactory(serviceProvider);
  }

  public static DebitRepository provideDebitRepository(DebitService service) {
    // A null from the module fails fast with a NullPointerException carrying this message.
    return Objects.requireNonNull(DebitModule.INSTANCE.provideDebitRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
