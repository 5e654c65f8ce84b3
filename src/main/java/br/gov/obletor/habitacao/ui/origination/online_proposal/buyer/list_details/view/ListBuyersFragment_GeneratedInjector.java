package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view;

/**
 * Implemented by the generated component; Hilt_ListBuyersFragment.inject() casts that component to
 * this type.
 */
public interface ListBuyersFragment_GeneratedInjector {
  void injectListBuyersFragment(ListBuyersFragment listBuyersFragment);
}
