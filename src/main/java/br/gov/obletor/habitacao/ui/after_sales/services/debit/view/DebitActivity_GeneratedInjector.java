package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

/**
 * Declares the component method Hilt_DebitActivity.inject uses to inject a DebitActivity.
 */
public interface DebitActivity_GeneratedInjector {
  void injectDebitActivity(DebitActivity debitActivity);
}
