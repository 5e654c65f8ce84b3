/*
 * Declares the one method that supplies dependencies to an FgtsInconsistentDataPropertyFragment
 * instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view;

public interface FgtsInconsistentDataPropertyFragment_GeneratedInjector {
  void injectFgtsInconsistentDataPropertyFragment(
      FgtsInconsistentDataPropertyFragment fgtsInconsistentDataPropertyFragment);
}
