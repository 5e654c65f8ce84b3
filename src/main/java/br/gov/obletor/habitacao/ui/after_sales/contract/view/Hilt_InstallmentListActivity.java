/*
 * Injects InstallmentListActivity's dependencies when a context first becomes available, through a
 * listener registered in the constructor. A flag keeps the injection to one time.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_InstallmentListActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_InstallmentListActivity() {
        // Registered in the constructor so the listener exists before the activity's context is
        // first available.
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
            injected = true;
            ((InstallmentListActivity_GeneratedInjector) this.generatedComponent()).injectInstallmentListActivity(((InstallmentListActivity) this));
        }
    }
}
