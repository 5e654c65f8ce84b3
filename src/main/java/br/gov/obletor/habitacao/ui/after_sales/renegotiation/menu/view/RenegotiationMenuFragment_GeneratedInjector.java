/*
 * Hilt_RenegotiationMenuFragment casts its component to this type to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view;

public interface RenegotiationMenuFragment_GeneratedInjector {
  void injectRenegotiationMenuFragment(RenegotiationMenuFragment renegotiationMenuFragment);
}
