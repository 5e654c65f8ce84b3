/*
 * Base for BoletoActivity that injects its dependencies once the activity's context is available,
 * by casting the component from generatedComponent() to BoletoActivity_GeneratedInjector.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_BoletoActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BoletoActivity() {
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
    // The flag makes injection run once, even if inject is called again.
    if (!injected) {
      injected = true;
      ((BoletoActivity_GeneratedInjector) this.generatedComponent()).injectBoletoActivity((BoletoActivity) this);
    }
  }
}
