/*
 * Injects IncorporationActivity's dependencies once a context becomes available. It casts
 * generatedComponent() to IncorporationActivity_GeneratedInjector, and the injected flag turns
 * later inject() calls into no-ops.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_IncorporationActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_IncorporationActivity() {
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
      // Set before the injector runs, so a repeated or re-entrant call cannot inject twice.
      injected = true;
      ((IncorporationActivity_GeneratedInjector) generatedComponent()).injectIncorporationActivity((IncorporationActivity) this);
    }
  }
}
