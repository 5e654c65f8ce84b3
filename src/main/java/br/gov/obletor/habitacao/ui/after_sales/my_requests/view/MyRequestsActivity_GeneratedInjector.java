/*
 * Implemented by the Hilt component to inject a MyRequestsActivity's members.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view;

public interface MyRequestsActivity_GeneratedInjector {
  void injectMyRequestsActivity(MyRequestsActivity myRequestsActivity);
}
