/*
 * Contract through which a component fills in a MainActivity's injected members.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
