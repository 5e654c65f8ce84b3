/*
 * Injects ContractActivity's dependencies once a context is available. The constructor registers a
 * listener that calls inject, and inject hands this activity to the component's injector
 * interface.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_ContractActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ContractActivity() {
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
    // Because the flag is set first, any later inject call does nothing.
    if (!injected) {
      injected = true;
      ((ContractActivity_GeneratedInjector) generatedComponent()).injectContractActivity((ContractActivity) this);
    }
  }
}
