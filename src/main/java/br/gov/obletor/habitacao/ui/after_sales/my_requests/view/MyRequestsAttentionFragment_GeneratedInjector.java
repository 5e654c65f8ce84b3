/*
 * Implemented by the Hilt component to inject a MyRequestsAttentionFragment's fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view;

public interface MyRequestsAttentionFragment_GeneratedInjector {
  void injectMyRequestsAttentionFragment(MyRequestsAttentionFragment myRequestsAttentionFragment);
}
