/*
 * Injection entry point that the fragment's base class calls on its component.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view;

public interface ChangeFgtsAccountsFragment_GeneratedInjector {
  void injectChangeFgtsAccountsFragment(ChangeFgtsAccountsFragment changeFgtsAccountsFragment);
}
