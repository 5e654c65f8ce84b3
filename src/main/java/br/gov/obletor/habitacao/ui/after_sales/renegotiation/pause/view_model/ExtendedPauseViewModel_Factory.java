/*
 * Builds ExtendedPauseViewModel instances for the injection graph. get asks the provider for a
 * NegotiationRepository on every call and hands it to newInstance. create and newInstance let
 * generated code either wire this factory or construct the view model directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model;

import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepository;

import javax.inject.Provider;

public final class ExtendedPauseViewModel_Factory implements Provider {
  private final Provider<NegotiationRepository> repositoryProvider;

  public ExtendedPauseViewModel_Factory(Provider<NegotiationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExtendedPauseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExtendedPauseViewModel_Factory create(
      Provider<NegotiationRepository> repositoryProvider) {
    return new ExtendedPauseViewModel_Factory(repositoryProvider);
  }

  public static ExtendedPauseViewModel newInstance(NegotiationRepository repository) {
    return new ExtendedPauseViewModel(repository);
  }
}
