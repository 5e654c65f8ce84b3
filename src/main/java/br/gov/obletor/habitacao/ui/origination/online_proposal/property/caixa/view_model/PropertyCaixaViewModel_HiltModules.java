/*
 * Holds two nested holders that register PropertyCaixaViewModel with Hilt: BindsModule binds it as
 * a ViewModel, and KeyModule returns its fully qualified class name as the key string.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model;

import androidx.lifecycle.ViewModel;

/**
 * A class containing the Hilt modules for {@link PropertyCaixaViewModel}.
 */
public final class PropertyCaixaViewModel_HiltModules {
  private PropertyCaixaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PropertyCaixaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel";
    }
  }
}
