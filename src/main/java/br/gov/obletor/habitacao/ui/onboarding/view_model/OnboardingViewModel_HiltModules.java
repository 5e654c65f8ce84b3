package br.gov.obletor.habitacao.ui.onboarding.view_model;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        // Equals OnboardingViewModel's qualified class name, so renaming or moving that class
        // needs the same change here.
        return "br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel";
    }
  }
}
