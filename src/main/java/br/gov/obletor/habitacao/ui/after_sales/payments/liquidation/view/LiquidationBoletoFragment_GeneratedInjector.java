/*
 * Declares how the fragment's Hilt component injects a LiquidationBoletoFragment instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view;

public interface LiquidationBoletoFragment_GeneratedInjector {
  void injectLiquidationBoletoFragment(LiquidationBoletoFragment liquidationBoletoFragment);
}
