/*
 * Base for ProposalSendActivity that runs Hilt member injection as soon as a context is available.
 * The constructor registers the listener that triggers inject, and the injected flag keeps the
 * component's injector to a single run per instance.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_ProposalSendActivity extends BaseActivity {
    /**
     * Set by the first inject() call, after which repeated calls return without injecting.
     */
    private boolean injected = false;

    public Hilt_ProposalSendActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProposalSendActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProposalSendActivity_GeneratedInjector) generatedComponent()).injectProposalSendActivity((ProposalSendActivity) this);
        }
    }
}
