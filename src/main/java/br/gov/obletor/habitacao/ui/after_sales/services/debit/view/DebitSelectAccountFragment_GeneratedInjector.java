package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

/**
 * Declares one component method for injecting a DebitSelectAccountFragment.
 */
public interface DebitSelectAccountFragment_GeneratedInjector {
  void injectDebitSelectAccountFragment(DebitSelectAccountFragment debitSelectAccountFragment);
}
