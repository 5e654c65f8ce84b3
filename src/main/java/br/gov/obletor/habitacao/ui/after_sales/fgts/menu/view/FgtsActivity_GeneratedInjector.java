/*
 * Declares the one method through which an FgtsActivity receives its injected dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view;

public interface FgtsActivity_GeneratedInjector {
  void injectFgtsActivity(FgtsActivity fgtsActivity);
}
