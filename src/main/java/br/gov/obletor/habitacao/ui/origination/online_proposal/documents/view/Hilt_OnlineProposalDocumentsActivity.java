/*
 * Base activity that injects OnlineProposalDocumentsActivity's members a single time. Its
 * constructor registers a context-available listener that calls inject(), and the injected flag
 * makes every later call a no-op. The component comes from BaseActivity's generatedComponent().
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_OnlineProposalDocumentsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_OnlineProposalDocumentsActivity() {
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
      // Marked before injecting, so a second callback does nothing. The cast throws if the
      // instance is not an OnlineProposalDocumentsActivity.
      injected = true;
      ((OnlineProposalDocumentsActivity_GeneratedInjector) generatedComponent()).injectOnlineProposalDocumentsActivity((OnlineProposalDocumentsActivity) this);
    }
  }
}
