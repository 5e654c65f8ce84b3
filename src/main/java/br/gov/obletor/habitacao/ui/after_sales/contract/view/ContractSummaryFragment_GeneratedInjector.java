/*
 * Declares the single method that injects a ContractSummaryFragment's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ContractSummaryFragment_GeneratedInjector {
  void injectContractSummaryFragment(ContractSummaryFragment contractSummaryFragment);
}
