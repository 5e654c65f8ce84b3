/*
 * Declares the call that the fragment base class uses to inject an IncorporationBoletoFragment's
 * members.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view;

public interface IncorporationBoletoFragment_GeneratedInjector {
  void injectIncorporationBoletoFragment(IncorporationBoletoFragment incorporationBoletoFragment);
}
