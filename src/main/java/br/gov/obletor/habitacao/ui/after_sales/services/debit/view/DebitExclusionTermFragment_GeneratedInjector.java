package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

/**
 * Declares the component method Hilt_DebitExclusionTermFragment.inject calls to inject the
 * fragment.
 */
public interface DebitExclusionTermFragment_GeneratedInjector {
  void injectDebitExclusionTermFragment(DebitExclusionTermFragment debitExclusionTermFragment);
}
