package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

/**
 * Declares the component method Hilt_DebitReceiptFragment.inject calls to inject the fragment.
 */
public interface DebitReceiptFragment_GeneratedInjector {
  void injectDebitReceiptFragment(DebitReceiptFragment debitReceiptFragment);
}
