/*
 * Provider that builds a new FgtsPisViewModel on each get(), pulling a RegistrationRepository from
 * the wrapped provider at that moment.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model;

import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository;

import javax.inject.Provider;

public final class FgtsPisViewModel_Factory implements Provider<FgtsPisViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public FgtsPisViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public FgtsPisViewModel get() {
    // The repository provider is asked again on every call, so each view model gets whatever that
    // provider returns at the time.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static FgtsPisViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new FgtsPisViewModel_Factory(registrationRepositoryProvider);
  }

  /**
   * Constructs directly from a repository instance, for callers that already hold one rather than
   * a provider.
   */
  public static FgtsPisViewModel newInstance(RegistrationRepository registrationRepository) {
    return new FgtsPisViewModel(registrationRepository);
  }
}
