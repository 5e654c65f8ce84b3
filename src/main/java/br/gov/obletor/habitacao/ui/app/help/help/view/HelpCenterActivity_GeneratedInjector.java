/*
 * Declares the single call that fills a HelpCenterActivity's injected dependencies.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view;

public interface HelpCenterActivity_GeneratedInjector {
  void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity);
}
