/*
 * Declares the method the Hilt base class calls, after casting its component to this type, to
 * inject this fragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view;

/**
 * Generated injector for the
 * AdditionalBuyerAddressAddFragment class
 */
public interface AdditionalBuyerAddressAddFragment_GeneratedInjector {
  void injectAdditionalBuyerAddressAddFragment(AdditionalBuyerAddressAddFragment additionalBuyerAddressAddFragment);
}
