/*
 * Groups two nested holders for BiometricViewModelImpl: BindsModule exposes it as a plain
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.app.biometric.viewModel;

import androidx.lifecycle.ViewModel;

public final class BiometricViewModelImpl_HiltModules {
  private BiometricViewModelImpl_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BiometricViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal spells out this package plus the class name, so renaming or moving the class
      // leaves it stale until it is edited too.
      return "br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl";
    }
  }
}
