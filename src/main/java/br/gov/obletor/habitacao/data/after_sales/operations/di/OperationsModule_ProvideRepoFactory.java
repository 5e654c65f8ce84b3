package br.gov.obletor.habitacao.data.after_sales.operations.di;

import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsService;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepository;

import java.util.Objects;

import kd.a_2;

/**
 * Holds no cached OperationsRepository, so every get() asks the module for a new one. Any sharing
 * has to come from whatever wraps this factory.
 */
public final class OperationsModule_ProvideRepoFactory implements a_2<OperationsRepository> {
  private final a_2<OperationsService> serviceProvider;

  public OperationsModule_ProvideRepoFactory(
      a_2<OperationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OperationsRepository get() {
    // The service is fetched from serviceProvider first and then passed to the module.
    return provideRepo(serviceProvider.get());
  }

  public static OperationsModule_ProvideRepoFactory create(
      a_2<OperationsService> serviceProvider) {
    return new OperationsModule_ProvideRepoFactory(serviceProvider);
  }

  public static OperationsRepository provideRepo(OperationsService service) {
    // A null result throws NullPointerException instead of reaching the caller.
    return Objects.requireNonNull(OperationsModule.INSTANCE.provideRepo(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
