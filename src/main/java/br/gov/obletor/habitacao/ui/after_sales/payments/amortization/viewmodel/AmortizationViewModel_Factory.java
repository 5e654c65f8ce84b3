/*
 * Turns a provider of AmortizationRepository into AmortizationViewModel objects: get() pulls a
 * repository from the provider and passes it to newInstance, which calls the view model's
 * constructor.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel;

import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository;

import javax.inject.Provider;

/**
 * Builds a AmortizationViewModel on every get call. The repository is asked for on each call and is
 * not cached here.
 */
public final class AmortizationViewModel_Factory implements Provider<AmortizationViewModel> {
  /**
   * Kept for the factory's whole life, so the provider alone decides whether successive view
   * models share one repository.
   */
  private final Provider<AmortizationRepository> amortizationRepositoryProvider;

  public AmortizationViewModel_Factory(Provider<AmortizationRepository> amortizationRepositoryProvider) {
    this.amortizationRepositoryProvider = amortizationRepositoryProvider;
  }

  @Override
  public AmortizationViewModel get() {
    return newInstance(amortizationRepositoryProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider, unlike the key factories, which share
   * one instance.
   */
  public static AmortizationViewModel_Factory create(
      Provider<AmortizationRepository> amortizationRepositoryProvider) {
    return new AmortizationViewModel_Factory(amortizationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static AmortizationViewModel newInstance(AmortizationRepository amortizationRepository) {
    return new AmortizationViewModel(amortizationRepository);
  }
}
