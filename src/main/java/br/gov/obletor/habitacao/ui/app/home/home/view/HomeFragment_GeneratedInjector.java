/*
 * Contract through which a component fills in a HomeFragment's injected members.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
