/*
 * Base activity for MainActivity that injects it as soon as its context is available. The
 * constructor registers a listener whose callback calls inject, and inject casts
 * generatedComponent() to MainActivity_GeneratedInjector to fill in the activity.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MainActivity() {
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
    // Later calls return without injecting a second time.
    if (!injected) {
      injected = true;
      MainActivity_GeneratedInjector injector = ((MainActivity_GeneratedInjector) generatedComponent());
      MainActivity activity = (MainActivity) this;
      injector.injectMainActivity(activity);
    }
  }
}
