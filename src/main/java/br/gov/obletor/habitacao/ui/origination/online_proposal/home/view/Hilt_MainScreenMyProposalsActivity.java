/*
 * Hooks MainScreenMyProposalsActivity into Hilt. The constructor registers a context-available
 * listener that calls inject. inject casts generatedComponent to
 * MainScreenMyProposalsActivity_GeneratedInjector and injects once, guarded by the injected flag.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_MainScreenMyProposalsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MainScreenMyProposalsActivity() {
    super();
    // Registered in the constructor so that injection runs as soon as the activity's context
    // becomes available.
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
    // The flag makes repeated calls no-ops, so any extra call to inject does not inject twice.
    if (!injected) {
      injected = true;
      ((MainScreenMyProposalsActivity_GeneratedInjector) generatedComponent()).injectMainScreenMyProposalsActivity((MainScreenMyProposalsActivity) this);
    }
  }
}
