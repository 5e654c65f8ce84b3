/*
 * Base activity that injects OnlineProposalActivity's members once. The constructor registers a
 * listener that calls inject() when a context first becomes available, and the injected flag stops
 * any later call. The component cast in inject() comes from generatedComponent(), which
 * BaseActivity supplies.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_OnlineProposalActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_OnlineProposalActivity() {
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
      // The flag is set before the injector runs, so a repeated or re-entrant inject() returns
      // early. The cast throws unless this object really is an OnlineProposalActivity.
      injected = true;
      ((OnlineProposalActivity_GeneratedInjector) generatedComponent()).injectOnlineProposalActivity((OnlineProposalActivity) this);
    }
  }
}
