/*
 * Base for LiquidationFgtsOnBoardingActivity that injects its dependencies when a context becomes
 * available. The constructor adds the listener, so it exists before the first context callback.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_LiquidationFgtsOnBoardingActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_LiquidationFgtsOnBoardingActivity() {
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
    // The flag is set before injecting, so a repeated or re-entrant call returns without injecting
    // again.
    if (!injected) {
      injected = true;
      ((LiquidationFgtsOnBoardingActivity_GeneratedInjector) generatedComponent()).injectLiquidationFgtsOnBoardingActivity((LiquidationFgtsOnBoardingActivity) this);
    }
  }
}
