/*
 * Fills AmortizationFgtsOnBoardingActivity's fields once its context is available. The constructor
 * registers a listener that calls inject, which casts generatedComponent() to
 * AmortizationFgtsOnBoardingActivity_GeneratedInjector and injects this instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_AmortizationFgtsOnBoardingActivity extends BaseActivity {
  public Hilt_AmortizationFgtsOnBoardingActivity() {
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

  private boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before injecting, so repeat calls do nothing and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((AmortizationFgtsOnBoardingActivity_GeneratedInjector) generatedComponent()).injectAmortizationFgtsOnBoardingActivity((AmortizationFgtsOnBoardingActivity) this);
    }
  }
}
