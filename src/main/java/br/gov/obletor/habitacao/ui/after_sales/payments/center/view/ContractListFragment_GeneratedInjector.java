/*
 * Declares how the fragment's Hilt component injects a ContractListFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view;

public interface ContractListFragment_GeneratedInjector {
  void injectContractListFragment(ContractListFragment contractListFragment);
}
