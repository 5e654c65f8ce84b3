/*
 * Activity base that injects OnlineProposalSummaryActivity through Hilt. The constructor registers
 * a context-available listener. When the context arrives, the listener calls inject(), which casts
 * the component from generatedComponent() to the matching injector and fills the subclass once.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_OnlineProposalSummaryActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_OnlineProposalSummaryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
                  addOnContextAvailableListener(new OnContextAvailableListener() {

                    @Override
                    public void onContextAvailable(final Context context) {
                      inject();
                    }
                  });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so any later call, whether from the listener or made directly,
      // returns without injecting again.
      injected = true;
      ((OnlineProposalSummaryActivity_GeneratedInjector) this.generatedComponent()).injectOnlineProposalSummaryActivity((OnlineProposalSummaryActivity) this);
    }
  }
}
