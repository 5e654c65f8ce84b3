package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

/**
 * Declares the component method that Hilt_DebitConfirmAccountFragment.inject calls to inject the
 * fragment.
 */
public interface DebitConfirmAccountFragment_GeneratedInjector {
  void injectDebitConfirmAccountFragment(DebitConfirmAccountFragment debitConfirmAccountFragment);
}
