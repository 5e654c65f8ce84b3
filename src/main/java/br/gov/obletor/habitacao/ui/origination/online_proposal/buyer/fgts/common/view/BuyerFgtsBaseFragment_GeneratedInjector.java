/*
 * Entry point that injects a BuyerFgtsBaseFragment; Hilt_BuyerFgtsBaseFragment casts its component
 * to this type.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view;

public interface BuyerFgtsBaseFragment_GeneratedInjector {
  void injectBuyerFgtsBaseFragment(BuyerFgtsBaseFragment buyerFgtsBaseFragment);
}
