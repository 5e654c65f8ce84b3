/*
 * Declares the one method through which a component injects an ExtendedPauseSuccessFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

public interface ExtendedPauseSuccessFragment_GeneratedInjector {
  void injectExtendedPauseSuccessFragment(ExtendedPauseSuccessFragment extendedPauseSuccessFragment);
}
