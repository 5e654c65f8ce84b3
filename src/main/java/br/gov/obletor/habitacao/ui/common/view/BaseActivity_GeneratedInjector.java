/*
 * Contract for injecting dependencies into a BaseActivity, called from Hilt_BaseActivity.inject().
 */
package br.gov.obletor.habitacao.ui.common.view;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
