/*
 * Declares the single method that injects a ContractSummaryActivity's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ContractSummaryActivity_GeneratedInjector {
  void injectContractSummaryActivity(ContractSummaryActivity contractSummaryActivity);
}
