/*
 * Holds two Hilt module shapes for DocumentUploadViewModel. BindsModule exposes the view model as
 * a plain ViewModel, and KeyModule returns its fully qualified class name as the key string.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import androidx.lifecycle.ViewModel;

public final class DocumentUploadViewModel_HiltModules {
  private DocumentUploadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentUploadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel";
    }
  }
}
