/*
 * Declares the one method the Hilt component uses to inject a PrintedBoletoFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view;

public interface PrintedBoletoFragment_GeneratedInjector {
  void injectPrintedBoletoFragment(PrintedBoletoFragment printedBoletoFragment);
}
