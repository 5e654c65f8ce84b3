/*
 * Base class for IncomeTaxActivity that injects its members once the activity has a context. The
 * constructor registers a context-available listener, and the listener's callback runs inject().
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_IncomeTaxActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_IncomeTaxActivity() {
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
    // The flag turns repeated calls, from the listener or anywhere else, into no-ops, so the
    // injector runs at most once per activity.
    if (injected) {
      return;
    }
    injected = true;
    ((IncomeTaxActivity_GeneratedInjector) generatedComponent()).injectIncomeTaxActivity((IncomeTaxActivity) this);
  }
}
