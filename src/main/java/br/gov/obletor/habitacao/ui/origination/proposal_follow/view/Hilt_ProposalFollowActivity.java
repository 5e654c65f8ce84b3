/*
 * Adds injection to ProposalFollowActivity: the constructor registers a listener that injects once
 * a context is available, and the injected flag keeps later calls from injecting twice.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_ProposalFollowActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ProposalFollowActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    ((ProposalFollowActivity_GeneratedInjector) generatedComponent()).injectProposalFollowActivity((ProposalFollowActivity) this);
  }
}
