/*
 * Base for OnboardingHomeActivity: its constructor registers a listener that calls inject once the
 * activity has a context, and inject hands the activity to the Hilt component so it receives its
 * dependencies.
 */
package br.gov.obletor.habitacao.ui.onboarding.view;

/**
 * A BaseActivity that runs the Hilt injection of OnboardingHomeActivity once a context is available.
 */
public abstract class Hilt_OnboardingHomeActivity extends br.gov.obletor.habitacao.ui.common.view.BaseActivity {
    /**
     * Set before the component call, so any later inject, whether from the listener or from a
     * subclass, does nothing.
     */
    private boolean injected = false;

    public Hilt_OnboardingHomeActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity_GeneratedInjector) this.generatedComponent()).injectOnboardingHomeActivity((br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity) this);
        }
    }
}
