/*
 * Activity base that asks for Hilt injection when a context becomes available, through a listener
 * registered in the constructor. The injected flag keeps repeated callbacks from injecting twice.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_RegistrationUpdateActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RegistrationUpdateActivity() {
    super();
    // The listener is registered at construction so it is in place before any context is attached.
    _initHiltInternal();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so nested or later calls return at once.
      injected = true;
      ((RegistrationUpdateActivity_GeneratedInjector) generatedComponent()).injectRegistrationUpdateActivity((RegistrationUpdateActivity) this);
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
