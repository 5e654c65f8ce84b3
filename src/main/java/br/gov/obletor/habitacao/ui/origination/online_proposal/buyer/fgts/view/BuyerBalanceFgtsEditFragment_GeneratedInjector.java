/*
 * Declares the one method Hilt-generated code uses to inject a BuyerBalanceFgtsEditFragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view;

public interface BuyerBalanceFgtsEditFragment_GeneratedInjector {
  void injectBuyerBalanceFgtsEditFragment(BuyerBalanceFgtsEditFragment buyerBalanceFgtsEditFragment);
}
