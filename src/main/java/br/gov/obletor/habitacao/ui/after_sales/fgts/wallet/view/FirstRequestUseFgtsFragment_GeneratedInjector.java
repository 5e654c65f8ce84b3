/*
 * Declares the hook through which FirstRequestUseFgtsFragment receives its injected fields.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view;

public interface FirstRequestUseFgtsFragment_GeneratedInjector {
  void injectFirstRequestUseFgtsFragment(FirstRequestUseFgtsFragment firstRequestUseFgtsFragment);
}
