/*
 * Pairs AuthViewModelImpl with ViewModel through the binds signature and supplies its key string.
 * Their private constructors keep either holder from being instantiated.
 */
package br.gov.obletor.habitacao.ui.common.auth.viewModel;

import androidx.lifecycle.ViewModel;

public final class AuthViewModelImpl_HiltModules {
  private AuthViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl";
    }
  }
}
