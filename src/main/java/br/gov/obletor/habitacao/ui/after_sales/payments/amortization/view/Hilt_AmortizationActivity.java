/*
 * Registers, from the constructor, a listener that injects AmortizationActivity's members from
 * generatedComponent once the activity's context is available; the injected flag keeps later
 * callbacks and direct inject calls from injecting twice.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_AmortizationActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AmortizationActivity() {
    super();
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
      // Set before the call, so a failed injection is not retried.
      injected = true;
      ((AmortizationActivity_GeneratedInjector) generatedComponent()).injectAmortizationActivity((AmortizationActivity) this);
    }
  }
}
