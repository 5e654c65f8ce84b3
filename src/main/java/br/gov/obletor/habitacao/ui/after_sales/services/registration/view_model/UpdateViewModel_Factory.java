/*
 * Builds UpdateViewModel instances for Hilt. Each get resolves a RegistrationRepository and a
 * LocalityRepository from their providers and passes them to newInstance, which calls the
 * constructor. create is a static shortcut for the constructor, and newInstance can be used
 * directly when both repositories are already available.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model;

import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepository;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Provider<UpdateViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<LocalityRepository> localityRepositoryProvider;

  public UpdateViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LocalityRepository> localityRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.localityRepositoryProvider = localityRepositoryProvider;
  }

  @Override
  public UpdateViewModel get() {
    // The providers are resolved on each get, not at construction, so the factory itself holds no
    // repository objects.
    return newInstance(registrationRepositoryProvider.get(), localityRepositoryProvider.get());
  }

  public static UpdateViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LocalityRepository> localityRepositoryProvider) {
    return new UpdateViewModel_Factory(registrationRepositoryProvider, localityRepositoryProvider);
  }

  public static UpdateViewModel newInstance(RegistrationRepository registrationRepository,
      LocalityRepository localityRepository) {
    return new UpdateViewModel(registrationRepository, localityRepository);
  }
}
