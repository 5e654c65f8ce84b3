/*
 * Implemented by the component; Hilt_IncomeTaxActivity casts to it to inject an IncomeTaxActivity.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view;

public interface IncomeTaxActivity_GeneratedInjector {
  void injectIncomeTaxActivity(IncomeTaxActivity incomeTaxActivity);
}
