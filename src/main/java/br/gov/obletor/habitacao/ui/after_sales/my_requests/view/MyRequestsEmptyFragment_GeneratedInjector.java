/*
 * Implemented by the Hilt component to inject a MyRequestsEmptyFragment's members.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view;

public interface MyRequestsEmptyFragment_GeneratedInjector {
  void injectMyRequestsEmptyFragment(MyRequestsEmptyFragment myRequestsEmptyFragment);
}
