/*
 * Declares the hook a component implements to inject a CancelRenegotiationFragment's fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view;

public interface CancelRenegotiationFragment_GeneratedInjector {
  void injectCancelRenegotiationFragment(CancelRenegotiationFragment cancelRenegotiationFragment);
}
