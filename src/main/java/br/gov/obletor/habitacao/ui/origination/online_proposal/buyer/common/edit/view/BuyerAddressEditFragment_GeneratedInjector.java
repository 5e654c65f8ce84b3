/*
 * Entry point for filling a BuyerAddressEditFragment's injected members;
 * Hilt_BuyerAddressEditFragment casts its component to this type.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view;

public interface BuyerAddressEditFragment_GeneratedInjector {
  void injectBuyerAddressEditFragment(
      BuyerAddressEditFragment buyerAddressEditFragment);
}
