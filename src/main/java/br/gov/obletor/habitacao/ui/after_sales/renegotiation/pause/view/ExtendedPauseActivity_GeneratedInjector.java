/*
 * Hilt_ExtendedPauseActivity casts its component to this type to inject itself.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

public interface ExtendedPauseActivity_GeneratedInjector {
  void injectExtendedPauseActivity(ExtendedPauseActivity extendedPauseActivity);
}
