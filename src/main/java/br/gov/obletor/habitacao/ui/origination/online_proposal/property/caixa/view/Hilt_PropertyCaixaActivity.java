/*
 * Injects the property activity through Hilt: its constructor registers a listener that calls
 * inject once a context becomes available. The injected flag turns every later call into a no-op.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_PropertyCaixaActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PropertyCaixaActivity() {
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
    // The flag is set before the injector runs, so repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((PropertyCaixaActivity_GeneratedInjector) generatedComponent()).injectPropertyCaixaActivity(
        (PropertyCaixaActivity) this
      );
    }
  }
}
