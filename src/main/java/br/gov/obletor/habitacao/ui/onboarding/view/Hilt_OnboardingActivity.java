/*
 * Base for OnboardingActivity that, from its constructor, registers a context listener whose
 * callback runs Hilt member injection into the activity, with a flag making sure this happens only
 * once.
 */
package br.gov.obletor.habitacao.ui.onboarding.view;

/**
 * A BaseActivity that runs the Hilt injection of OnboardingActivity once a context is available.
 */
public abstract class Hilt_OnboardingActivity extends br.gov.obletor.habitacao.ui.common.view.BaseActivity {
    /**
     * Guards inject so that a second listener callback, or a direct call from a subclass, returns
     * without injecting again.
     */
    private boolean injected = false;

    public Hilt_OnboardingActivity() {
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
            ((br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity_GeneratedInjector) this.generatedComponent()).injectOnboardingActivity((br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity) this);
        }
    }
}
