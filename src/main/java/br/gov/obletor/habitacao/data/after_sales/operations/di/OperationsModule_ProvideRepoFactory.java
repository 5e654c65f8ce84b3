/*
 * Creates an OperationsRepository on each get() call. It takes an OperationsService from
 * serviceProvider and passes it to the static provideRepo, which delegates to
 * OperationsModule.INSTANCE.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.di;

import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsService;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class OperationsModule_ProvideRepoFactory implements Provider<OperationsRepository> {
  /**
   * Set through create(); a null provider is not checked here and fails only when get()
   * dereferences it.
   */
  private final Provider<OperationsService> serviceProvider;

  public OperationsModule_ProvideRepoFactory(
      Provider<OperationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OperationsRepository get() {
    return provideRepo(serviceProvider.get());
  }

  public static OperationsModule_ProvideRepoFactory create(
      Provider<OperationsService> serviceProvider) {
    return new OperationsModule_ProvideRepoFactory(serviceProvider);
  }

  public static OperationsRepository provideRepo(OperationsService service) {
    // A null repository from the module throws NullPointerException with this message.
    return Objects.requireNonNull(OperationsModule.INSTANCE.provideRepo(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
