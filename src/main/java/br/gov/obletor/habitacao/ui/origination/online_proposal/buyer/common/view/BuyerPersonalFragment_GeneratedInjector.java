package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view;

/**
 * The fragment component is cast to this type when injecting BuyerPersonalFragment.
 */
public interface BuyerPersonalFragment_GeneratedInjector {
  void injectBuyerPersonalFragment(BuyerPersonalFragment buyerPersonalFragment);
}
