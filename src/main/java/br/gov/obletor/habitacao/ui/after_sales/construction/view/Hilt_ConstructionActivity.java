/*
 * Injects ConstructionActivity's dependencies through Hilt once, when the activity's context
 * becomes available. The constructor registers a listener that calls inject, and the injected flag
 * turns any later inject call into a no-op.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_ConstructionActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ConstructionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a nested inject call returns early.
    injected = true;
    ((ConstructionActivity_GeneratedInjector) generatedComponent()).injectConstructionActivity(((ConstructionActivity) this));
  }
}
