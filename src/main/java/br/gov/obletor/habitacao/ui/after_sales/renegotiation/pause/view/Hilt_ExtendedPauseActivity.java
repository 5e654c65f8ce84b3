/*
 * Injects ExtendedPauseActivity through its component on the first context-available callback. The
 * constructor registers that callback.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_ExtendedPauseActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ExtendedPauseActivity() {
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
    // Later calls return at once. The first call casts the component to
    // ExtendedPauseActivity_GeneratedInjector and passes the activity in.
    if (injected) {
      return;
    }
    injected = true;
    ((ExtendedPauseActivity_GeneratedInjector) generatedComponent()).injectExtendedPauseActivity((ExtendedPauseActivity) this);
  }
}
