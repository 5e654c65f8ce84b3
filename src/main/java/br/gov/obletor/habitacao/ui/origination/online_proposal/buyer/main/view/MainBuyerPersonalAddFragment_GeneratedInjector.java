/*
 * Hilt_MainBuyerPersonalAddFragment.inject() casts its component to this type to inject that
 * fragment's members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view;

public interface MainBuyerPersonalAddFragment_GeneratedInjector {
  void injectMainBuyerPersonalAddFragment(MainBuyerPersonalAddFragment mainBuyerPersonalAddFragment);
}
