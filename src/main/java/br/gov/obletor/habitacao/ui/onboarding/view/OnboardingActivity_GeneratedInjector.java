/*
 * Method that the Hilt component is cast to when Hilt_OnboardingActivity injects an
 * OnboardingActivity.
 */
package br.gov.obletor.habitacao.ui.onboarding.view;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity onboardingActivity);
}
