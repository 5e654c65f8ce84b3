/*
 * Injects the LiquidationActivity subclass once. The constructor registers a listener that calls
 * inject when a context becomes available, and the injected flag turns any later call into a
 * no-op.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_LiquidationActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_LiquidationActivity() {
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
      // Set before the cast so a second context event does not inject again.
      injected = true;
      LiquidationActivity_GeneratedInjector injector = ((LiquidationActivity_GeneratedInjector) generatedComponent());
      injector.injectLiquidationActivity((LiquidationActivity) this);
    }
  }
}
