/*
 * Registers LayoutPropertyViewModel in two parts. BindsModule declares it as a ViewModel binding,
 * and KeyModule gives its fully qualified class name as the map key that identifies it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model;

import androidx.lifecycle.ViewModel;

public final class LayoutPropertyViewModel_HiltModules {
  private LayoutPropertyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LayoutPropertyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel";
    }
  }
}
