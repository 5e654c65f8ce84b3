/*
 * Holds the module shapes that bind DocumentsViewModel as a ViewModel and supply its string key.
 * Their private constructors keep them from being instantiated.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model;

import androidx.lifecycle.ViewModel;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      // The key is the view model's fully qualified class name.
      return "br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel";
    }
  }
}
