/*
 * Declares the one method that injects an FgtsDivergentPisFragment's dependencies.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view;

public interface FgtsDivergentPisFragment_GeneratedInjector {
  void injectFgtsDivergentPisFragment(FgtsDivergentPisFragment fgtsDivergentPisFragment);
}
