/*
 * Declares the call the fragment base class uses to inject an IncorporationStep1Fragment's
 * members.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view;

public interface IncorporationStep1Fragment_GeneratedInjector {
  void injectIncorporationStep1Fragment(IncorporationStep1Fragment incorporationStep1Fragment);
}
