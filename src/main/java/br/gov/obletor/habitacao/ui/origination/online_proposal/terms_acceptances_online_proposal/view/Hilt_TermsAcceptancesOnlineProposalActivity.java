/*
 * Base class for TermsAcceptancesOnlineProposalActivity that injects its dependencies once a
 * context becomes available. The constructor registers a listener, the listener calls inject, and
 * inject casts generatedComponent to the activity's injector interface and passes this activity
 * in.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_TermsAcceptancesOnlineProposalActivity extends BaseActivity {
  /**
   * Set by the first inject call, so any later call does nothing.
   */
  private boolean injected = false;

  public Hilt_TermsAcceptancesOnlineProposalActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context, so a subclass constructor runs before its injected fields
    // are filled and must not use them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The cast to TermsAcceptancesOnlineProposalActivity throws ClassCastException if any other
    // subclass reaches this line.
    if (!injected) {
      injected = true;
      ((TermsAcceptancesOnlineProposalActivity_GeneratedInjector) generatedComponent())
          .injectTermsAcceptancesOnlineProposalActivity(
              (TermsAcceptancesOnlineProposalActivity) this);
    }
  }
}
