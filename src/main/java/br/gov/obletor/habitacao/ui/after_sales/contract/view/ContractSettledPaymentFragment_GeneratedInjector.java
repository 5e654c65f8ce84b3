/*
 * Declares the single method that injects a ContractSettledPaymentFragment's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface ContractSettledPaymentFragment_GeneratedInjector {
  void injectContractSettledPaymentFragment(
      ContractSettledPaymentFragment contractSettledPaymentFragment);
}
