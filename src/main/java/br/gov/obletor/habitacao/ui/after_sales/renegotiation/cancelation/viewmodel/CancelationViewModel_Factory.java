/*
 * Creates CancelationViewModel instances for dependency injection. The held NegotiationRepository
 * provider is queried on each get(), and the repository is passed to newInstance, so each call
 * builds a new view model.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel;

import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepository;

import javax.inject.Provider;

public final class CancelationViewModel_Factory implements Provider {
  private final Provider<NegotiationRepository> negotiationRepositoryProvider;

  public CancelationViewModel_Factory(
      Provider<NegotiationRepository> negotiationRepositoryProvider) {
    this.negotiationRepositoryProvider = negotiationRepositoryProvider;
  }

  @Override
  public CancelationViewModel get() {
    // Asks the provider again on every call, so whether the repository instance is shared depends
    // only on that provider's scope.
    return newInstance(negotiationRepositoryProvider.get());
  }

  public static CancelationViewModel_Factory create(
      Provider<NegotiationRepository> negotiationRepositoryProvider) {
    return new CancelationViewModel_Factory(negotiationRepositoryProvider);
  }

  public static CancelationViewModel newInstance(NegotiationRepository negotiationRepository) {
    return new CancelationViewModel(negotiationRepository);
  }
}
