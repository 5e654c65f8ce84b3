/*
 * Supplies a ParticipantsService from ParticipantsModule.INSTANCE with no dependencies, so one
 * factory object serves every caller: create() hands back the single instance held by
 * InstanceHolder.
 */
package br.gov.obletor.habitacao.data.origination.participants.di;

import br.gov.obletor.habitacao.data.origination.participants.remote.ParticipantsService;

import java.util.Objects;

import javax.inject.Provider;

public final class ParticipantsModule_ProvideParticipantsServiceFactory implements Provider {
  @Override
  public ParticipantsService get() {
    return provideParticipantsService();
  }

  public static ParticipantsModule_ProvideParticipantsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantsService provideParticipantsService() {
    ParticipantsService service = ParticipantsModule.INSTANCE.provideParticipantsService();
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Lazily initialised holder: the JVM builds INSTANCE when this class is first initialised, which
   * happens through the first create() call, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ParticipantsModule_ProvideParticipantsServiceFactory INSTANCE = new ParticipantsModule_ProvideParticipantsServiceFactory();

    private InstanceHolder() {}
  }
}
