/*
 * Groups two nested module types for ChangeDueDateViewModel: BindsModule's abstract binds maps the
 * view model onto the ViewModel type, and KeyModule returns its fully qualified class name as a
 * string key.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model;

import androidx.lifecycle.ViewModel;

public final class ChangeDueDateViewModel_HiltModules {
  private ChangeDueDateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeDueDateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel";
    }
  }
}
