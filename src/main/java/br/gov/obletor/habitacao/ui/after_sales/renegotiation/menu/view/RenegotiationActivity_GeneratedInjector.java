/*
 * Hilt_RenegotiationActivity casts its component to this type to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view;

public interface RenegotiationActivity_GeneratedInjector {
  void injectRenegotiationActivity(RenegotiationActivity renegotiationActivity);
}
