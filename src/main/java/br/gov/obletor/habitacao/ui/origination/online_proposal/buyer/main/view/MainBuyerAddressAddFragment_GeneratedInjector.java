/*
 * Hilt_MainBuyerAddressAddFragment.inject() casts its component to this type to inject that
 * fragment's members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view;

public interface MainBuyerAddressAddFragment_GeneratedInjector {
  void injectMainBuyerAddressAddFragment(MainBuyerAddressAddFragment mainBuyerAddressAddFragment);
}
