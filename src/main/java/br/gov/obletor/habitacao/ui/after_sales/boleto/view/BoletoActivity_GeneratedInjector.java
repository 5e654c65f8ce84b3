/*
 * Lets the generated component inject dependencies into a BoletoActivity instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

public interface BoletoActivity_GeneratedInjector {
  void injectBoletoActivity(BoletoActivity boletoActivity);
}
