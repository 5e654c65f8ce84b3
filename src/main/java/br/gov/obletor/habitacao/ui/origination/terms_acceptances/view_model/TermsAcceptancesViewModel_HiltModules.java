/*
 * Ties TermsAcceptancesViewModel to two nested holders. BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model;

import androidx.lifecycle.ViewModel;

public final class TermsAcceptancesViewModel_HiltModules {
  private TermsAcceptancesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsAcceptancesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel";
    }
  }
}
