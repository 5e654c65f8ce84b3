/*
 * Supplies a ParticipantsRepository by asking the held provider for a ParticipantsService and
 * passing it to ParticipantsModule.INSTANCE.provideParticipantsRepository. No instance is cached
 * here, and each get() repeats both steps, so whether repositories are shared rests on the module
 * method.
 */
package br.gov.obletor.habitacao.data.origination.participants.di;

import br.gov.obletor.habitacao.data.origination.participants.remote.ParticipantsService;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ParticipantsModule_ProvideParticipantsRepositoryFactory implements Provider {
  private final Provider<ParticipantsService> serviceProvider;

  public ParticipantsModule_ProvideParticipantsRepositoryFactory(
      Provider<ParticipantsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ParticipantsRepository get() {
    return provideParticipantsRepository(serviceProvider.get());
  }

  public static ParticipantsModule_ProvideParticipantsRepositoryFactory create(
      Provider<ParticipantsService> serviceProvider) {
    return new ParticipantsModule_ProvideParticipantsRepositoryFactory(serviceProvider);
  }

  public static ParticipantsRepository provideParticipantsRepository(ParticipantsService service) {
    ParticipantsRepository repository = ParticipantsModule.INSTANCE.provideParticipantsRepository(service);
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so callers of get() never receive null.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
