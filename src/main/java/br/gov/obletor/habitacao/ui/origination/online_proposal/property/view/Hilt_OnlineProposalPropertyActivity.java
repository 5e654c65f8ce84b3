/*
 * Base for OnlineProposalPropertyActivity that runs Hilt member injection once the activity's
 * context becomes available. The constructor registers a listener that calls inject. The injected
 * flag makes the component's injector run at most once per instance.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_OnlineProposalPropertyActivity extends BaseActivity {
    /**
     * After the first inject() call sets this flag, later calls from the listener or from
     * subclasses do nothing.
     */
    private boolean injected = false;

    public Hilt_OnlineProposalPropertyActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OnlineProposalPropertyActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnlineProposalPropertyActivity_GeneratedInjector) generatedComponent()).injectOnlineProposalPropertyActivity((OnlineProposalPropertyActivity) this);
        }
    }
}
