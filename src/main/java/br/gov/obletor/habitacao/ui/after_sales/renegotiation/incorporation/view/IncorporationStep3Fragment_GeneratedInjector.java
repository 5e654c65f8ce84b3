/*
 * Declares the call the fragment base class uses to inject an IncorporationStep3Fragment's
 * members.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view;

public interface IncorporationStep3Fragment_GeneratedInjector {
  void injectIncorporationStep3Fragment(IncorporationStep3Fragment incorporationStep3Fragment);
}
