/*
 * Routes a Throwable to one of two static error handlers on DocumentUploadViewModel, picked by the
 * kind fixed at construction: kind 0 goes to handleDocumentTypeError, and any other value goes to
 * handleDocumentError.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import ad.b_2;

public final class DocumentErrorConsumer implements b_2 {
  public final DocumentUploadViewModel viewModel;public final int kind;

  public DocumentErrorConsumer(DocumentUploadViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void b(Object p0) {
    // kind picks which view model handler receives the error
    switch(kind){ 
      case 0: 
       // The cast throws ClassCastException if the delivered value is not a Throwable.
       DocumentUploadViewModel.handleDocumentTypeError(viewModel, (Throwable) p0);
       return;
      default: 
       DocumentUploadViewModel.handleDocumentError(viewModel, (Throwable) p0);
       return;
    }
  }
}
