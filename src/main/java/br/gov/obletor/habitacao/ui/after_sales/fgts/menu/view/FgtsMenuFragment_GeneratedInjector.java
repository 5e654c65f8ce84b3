/*
 * Declares the one method through which an FgtsMenuFragment receives its dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view;

public interface FgtsMenuFragment_GeneratedInjector {
  void injectFgtsMenuFragment(FgtsMenuFragment fgtsMenuFragment);
}
