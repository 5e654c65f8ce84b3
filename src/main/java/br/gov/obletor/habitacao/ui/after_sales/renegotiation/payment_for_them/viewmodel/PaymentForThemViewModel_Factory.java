/*
 * Supplies PaymentForThemViewModel instances to Dagger: get pulls a PaymentForThemRepository from
 * the stored provider on every call and passes it through newInstance to the view model
 * constructor.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel;

import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepository;

import javax.inject.Provider;

public final class PaymentForThemViewModel_Factory implements Provider {
  private final Provider<PaymentForThemRepository> repositoryProvider;

  public PaymentForThemViewModel_Factory(Provider<PaymentForThemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentForThemViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentForThemViewModel_Factory create(
      Provider<PaymentForThemRepository> repositoryProvider) {
    // Only stores the provider; no repository is requested until get is called.
    return new PaymentForThemViewModel_Factory(repositoryProvider);
  }

  public static PaymentForThemViewModel newInstance(PaymentForThemRepository repository) {
    return new PaymentForThemViewModel(repository);
  }
}
