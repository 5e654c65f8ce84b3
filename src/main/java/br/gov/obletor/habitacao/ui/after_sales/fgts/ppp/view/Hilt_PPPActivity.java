/*
 * Base activity that fills PPPActivity with its dependencies exactly once. The constructor
 * registers a listener so that inject runs as soon as a context first becomes available.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_PPPActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_PPPActivity() {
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
        // The flag makes later calls do nothing, whether they come from the listener or from
        // subclasses.
        if (!injected) {
            injected = true;
            ((PPPActivity_GeneratedInjector) generatedComponent())
                    .injectPPPActivity(((PPPActivity) this));
        }
    }
}
