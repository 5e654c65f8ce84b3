/*
 * Declares the single method that injects an AuthorizationTermActivity's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface AuthorizationTermActivity_GeneratedInjector {
  void injectAuthorizationTermActivity(AuthorizationTermActivity authorizationTermActivity);
}
