/*
 * Injection hook the step-one fragment's base class calls on its component.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view;

public interface LiquidationFgtsStep1Fragment_GeneratedInjector {
  void injectLiquidationFgtsStep1Fragment(LiquidationFgtsStep1Fragment liquidationFgtsStep1Fragment);
}
