/*
 * Base for FgtsActivity that injects its dependencies as soon as the activity's context becomes
 * available, by casting the object from generatedComponent() to the activity injector.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_FgtsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_FgtsActivity() {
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
    // The injected flag makes any call after the first do nothing, whether it comes from the
    // listener or elsewhere.
    if (!injected) {
      injected = true;
      ((FgtsActivity_GeneratedInjector) generatedComponent()).injectFgtsActivity((FgtsActivity) this);
    }
  }
}
