/*
 * Hilt_MyRequestsInProgress casts its component to this to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view;

public interface MyRequestsInProgress_GeneratedInjector {
  void injectMyRequestsInProgress(MyRequestsInProgress myRequestsInProgress);
}
