/*
 * Injects TermsAcceptancesActivity's dependencies once its context becomes available, and uses a
 * flag so injection runs at most once per instance.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_TermsAcceptancesActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_TermsAcceptancesActivity() {
    _initHiltInternal();
  }

  @SuppressWarnings("deprecation")
  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity dispatches its
    // context-available callbacks.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns every call after the first into a no-op, whether it comes from the listener
    // or elsewhere.
    if (!injected) {
      injected = true;
      ((TermsAcceptancesActivity_GeneratedInjector) generatedComponent()).injectTermsAcceptancesActivity((TermsAcceptancesActivity) this);
    }
  }
}
