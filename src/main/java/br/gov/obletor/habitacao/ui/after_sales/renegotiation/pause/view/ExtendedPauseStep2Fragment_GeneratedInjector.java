/*
 * Hilt_ExtendedPauseStep2Fragment casts its component to this type to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

public interface ExtendedPauseStep2Fragment_GeneratedInjector {
  void injectExtendedPauseStep2Fragment(ExtendedPauseStep2Fragment extendedPauseStep2Fragment);
}
