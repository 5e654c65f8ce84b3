/*
 * Builds a PaymentAgreementViewModel for the injection graph: get() takes a BoletoRepository from
 * the held provider and passes it to newInstance, which calls the view model's constructor
 * directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel;

import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository;

import javax.inject.Provider;

public final class PaymentAgreementViewModel_Factory implements Provider<PaymentAgreementViewModel> {
  private final Provider<BoletoRepository> repositoryProvider;

  public PaymentAgreementViewModel_Factory(Provider<BoletoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentAgreementViewModel get() {
    // Nothing is cached here, so each call yields a new view model and asks the provider for a
    // repository again.
    return newInstance(repositoryProvider.get());
  }

  public static PaymentAgreementViewModel_Factory create(
      Provider<BoletoRepository> repositoryProvider) {
    return new PaymentAgreementViewModel_Factory(repositoryProvider);
  }

  public static PaymentAgreementViewModel newInstance(BoletoRepository repository) {
    return new PaymentAgreementViewModel(repository);
  }
}
