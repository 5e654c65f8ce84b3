/*
 * Declares the one method that the Hilt base class calls, after casting its component to this
 * type, to inject this fragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view;

/**
 * Generated injector for the
 * AdditionalBuyerEditBalanceFgtsFragment class
 */
public interface AdditionalBuyerEditBalanceFgtsFragment_GeneratedInjector {
  void injectAdditionalBuyerEditBalanceFgtsFragment(AdditionalBuyerEditBalanceFgtsFragment additionalBuyerEditBalanceFgtsFragment);
}
