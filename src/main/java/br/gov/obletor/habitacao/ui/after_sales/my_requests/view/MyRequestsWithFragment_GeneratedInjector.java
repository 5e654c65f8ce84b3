/*
 * Hilt_MyRequestsWithFragment casts its component to this to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view;

public interface MyRequestsWithFragment_GeneratedInjector {
  void injectMyRequestsWithFragment(MyRequestsWithFragment myRequestsWithFragment);
}
