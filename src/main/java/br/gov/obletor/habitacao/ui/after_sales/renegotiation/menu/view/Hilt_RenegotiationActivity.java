/*
 * Injects RenegotiationActivity through its component the first time the activity's context
 * becomes available. The constructor registers the listener that triggers this.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_RenegotiationActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RenegotiationActivity() {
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
    // The injected flag makes later calls, from the listener or directly, return at once. The
    // first call casts the component to RenegotiationActivity_GeneratedInjector and passes the
    // activity to it.
    if (injected) {
      return;
    }
    injected = true;
    ((RenegotiationActivity_GeneratedInjector) generatedComponent()).injectRenegotiationActivity((RenegotiationActivity) this);
  }
}
