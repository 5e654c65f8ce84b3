/*
 * Base class for CancelRenegotiationActivity that injects its fields when the activity's Context
 * becomes available.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_CancelRenegotiationActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CancelRenegotiationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so the callback is in place before the context is reported and
    // injection follows that event.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Setting the flag first makes injection happen once, so later calls are ignored. The cast
    // requires this object to be a CancelRenegotiationActivity.
    if (!injected) {
      injected = true;
      ((CancelRenegotiationActivity_GeneratedInjector) this.generatedComponent()).injectCancelRenegotiationActivity((CancelRenegotiationActivity) this);
    }
  }
}
