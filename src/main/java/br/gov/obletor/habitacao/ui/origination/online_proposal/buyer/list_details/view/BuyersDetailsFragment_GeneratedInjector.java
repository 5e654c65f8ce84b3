/*
 * Declares the injection hook that Hilt_BuyersDetailsFragment calls on attach.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view;

public interface BuyersDetailsFragment_GeneratedInjector {
  void injectBuyersDetailsFragment(BuyersDetailsFragment buyersDetailsFragment);
}
