/*
 * Declares the single method that injects a ContractActivity's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ContractActivity_GeneratedInjector {
  void injectContractActivity(ContractActivity contractActivity);
}
