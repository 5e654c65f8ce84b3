/*
 * Entry point that injects a BuyerFgtsBaseBalanceFragment, reached by casting the component in
 * Hilt_BuyerFgtsBaseBalanceFragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view;

public interface BuyerFgtsBaseBalanceFragment_GeneratedInjector {
  void injectBuyerFgtsBaseBalanceFragment(BuyerFgtsBaseBalanceFragment buyerFgtsBaseBalanceFragment);
}
