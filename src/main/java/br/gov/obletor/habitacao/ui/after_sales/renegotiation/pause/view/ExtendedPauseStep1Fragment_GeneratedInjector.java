/*
 * Hilt_ExtendedPauseStep1Fragment casts its component to this type to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

public interface ExtendedPauseStep1Fragment_GeneratedInjector {
  void injectExtendedPauseStep1Fragment(ExtendedPauseStep1Fragment extendedPauseStep1Fragment);
}
