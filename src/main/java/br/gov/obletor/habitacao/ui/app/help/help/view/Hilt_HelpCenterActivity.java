/*
 * Makes a BaseActivity fill its dependencies as soon as a context is available. The constructor
 * registers a listener that calls inject(). The injected flag stops repeat calls, so the cast to
 * HelpCenterActivity_GeneratedInjector and the injection happen once per instance.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_HelpCenterActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_HelpCenterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag first means a call made during injection returns at once instead of
      // injecting twice.
      injected = true;
      ((HelpCenterActivity_GeneratedInjector) generatedComponent()).injectHelpCenterActivity((HelpCenterActivity) this);
    }
  }
}
