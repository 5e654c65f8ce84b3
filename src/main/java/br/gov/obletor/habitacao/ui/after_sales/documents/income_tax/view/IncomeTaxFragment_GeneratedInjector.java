/*
 * Implemented by the component; Hilt_IncomeTaxFragment casts to it to inject an IncomeTaxFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view;

public interface IncomeTaxFragment_GeneratedInjector {
  void injectIncomeTaxFragment(IncomeTaxFragment incomeTaxFragment);
}
