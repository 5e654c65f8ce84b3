/*
 * Base for ExtractRequestActivity that injects its dependencies when a context becomes available.
 * The constructor registers the listener, so it is in place before any context arrives.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_ExtractRequestActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ExtractRequestActivity() {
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
    // Only the first context callback injects; later ones find the flag set and return.
    if (!injected) {
      injected = true;
      ((ExtractRequestActivity_GeneratedInjector) generatedComponent()).injectExtractRequestActivity((ExtractRequestActivity) this);
    }
  }
}
