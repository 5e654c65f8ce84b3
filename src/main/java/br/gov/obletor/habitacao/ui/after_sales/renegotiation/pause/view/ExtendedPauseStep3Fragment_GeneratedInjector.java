/*
 * Hilt_ExtendedPauseStep3Fragment casts its component to this type to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

public interface ExtendedPauseStep3Fragment_GeneratedInjector {
  void injectExtendedPauseStep3Fragment(ExtendedPauseStep3Fragment extendedPauseStep3Fragment);
}
