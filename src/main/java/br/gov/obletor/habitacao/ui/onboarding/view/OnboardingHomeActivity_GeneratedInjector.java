/*
 * Interface that the Hilt component is cast to so Hilt_OnboardingHomeActivity can inject an
 * OnboardingHomeActivity.
 */
package br.gov.obletor.habitacao.ui.onboarding.view;

public interface OnboardingHomeActivity_GeneratedInjector {
  void injectOnboardingHomeActivity(br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity onboardingHomeActivity);
}
