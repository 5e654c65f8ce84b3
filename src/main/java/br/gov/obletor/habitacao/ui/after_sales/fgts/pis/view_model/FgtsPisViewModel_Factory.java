package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model;

import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository;

import kd.a_2;

/**
 * Builds FgtsPisViewModel and asks the provider for the repository on every get call.
 */
public final class FgtsPisViewModel_Factory implements a_2<FgtsPisViewModel> {
  private final a_2<RegistrationRepository> registrationRepositoryProvider;

  public FgtsPisViewModel_Factory(a_2<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public FgtsPisViewModel get() {
    return newInstance(registrationRepositoryProvider.get());
  }

  public static FgtsPisViewModel_Factory create(
      a_2<RegistrationRepository> registrationRepositoryProvider) {
    return new FgtsPisViewModel_Factory(registrationRepositoryProvider);
  }

  /**
   * Constructs the view model directly, for callers that already hold a repository and have no
   * provider.
   */
  public static FgtsPisViewModel newInstance(RegistrationRepository registrationRepository) {
    return new FgtsPisViewModel(registrationRepository);
  }
}
