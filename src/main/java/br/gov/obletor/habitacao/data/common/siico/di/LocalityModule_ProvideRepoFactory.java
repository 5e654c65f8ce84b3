/*
 * Supplies LocalityRepository through the LocalityModule singleton: get pulls a LocalityService
 * from the injected provider and hands it to provideRepo, which asks the module to build the
 * repository around it.
 */
package br.gov.obletor.habitacao.data.common.siico.di;

import br.gov.obletor.habitacao.data.common.siico.remote.LocalityService;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalityModule_ProvideRepoFactory implements Provider<LocalityRepository> {
  private final Provider<LocalityService> serviceProvider;

  public LocalityModule_ProvideRepoFactory(Provider<LocalityService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocalityRepository get() {
    // The service is fetched on every get rather than stored, so the injected provider decides
    // whether repositories share one service instance.
    return provideRepo(serviceProvider.get());
  }

  public static LocalityModule_ProvideRepoFactory create(
      Provider<LocalityService> serviceProvider) {
    return new LocalityModule_ProvideRepoFactory(serviceProvider);
  }

  public static LocalityRepository provideRepo(LocalityService service) {
    // A null repository from the module throws NullPointerException here with this message.
    return Objects.requireNonNull(LocalityModule.INSTANCE.provideRepo(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
