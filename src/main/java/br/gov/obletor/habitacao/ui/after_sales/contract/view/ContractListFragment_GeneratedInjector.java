/*
 * Declares the single method that injects a ContractListFragment's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ContractListFragment_GeneratedInjector {
  void injectContractListFragment(ContractListFragment contractListFragment);
}
