/*
 * Declares the single call that injects dependencies into a MenuFragment.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.menu.view;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
