package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeResponse;
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentUploadResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One class serves two callbacks. Kind 0 passes a DocumentType to onDocumentTypeLoaded, and every
 * other kind passes an upload Body to onDocumentUploaded.
 */
public final class DocumentResponseConsumer implements Consumer<Object> {
  public final DocumentUploadViewModel viewModel;public final int kind;

  public DocumentResponseConsumer(DocumentUploadViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object p0) {
    // kind picks which view model handler receives the value
    switch(kind){ 
      case 0: 
       viewModel.onDocumentTypeLoaded((DocumentTypeResponse.DocumentType) p0);
       return;
      default: 
       // Any nonzero kind reaches this branch. A value that is not a DocumentUploadResponse.Body
       // throws ClassCastException.
       viewModel.onDocumentUploaded((DocumentUploadResponse.Body) p0);
       return;
    }
  }
}
