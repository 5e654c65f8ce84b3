package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view;

/**
 * The fragment component is cast to this type when injecting BuyerAddressFragment.
 */
public interface BuyerAddressFragment_GeneratedInjector {
  void injectBuyerAddressFragment(BuyerAddressFragment buyerAddressFragment);
}
