/*
 * Base activity for DebitActivity that injects it through its component once a context becomes
 * available, with a flag so injection runs only once.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_DebitActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DebitActivity() {
    super();
    // Registered in the constructor so the listener is in place before any context-available event
    // is dispatched.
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
    // Later context-available events find the flag set and skip injection.
    if (!injected) {
      injected = true;
      ((DebitActivity_GeneratedInjector) generatedComponent()).injectDebitActivity((DebitActivity) this);
    }
  }
}
