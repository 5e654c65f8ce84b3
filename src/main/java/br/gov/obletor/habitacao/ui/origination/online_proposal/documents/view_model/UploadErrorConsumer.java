package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import ad.b_2;

/**
 * Kind 0 sends the Throwable to handleUploadError. Any other kind sends it to handleB2bError.
 */
public final class UploadErrorConsumer implements b_2 {
  public final DocumentUploadViewModel viewModel;public final int kind;

  public UploadErrorConsumer(DocumentUploadViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void b(Object p0) {
    // kind picks which view model handler receives the error
    switch(kind){ 
      case 0: 
       DocumentUploadViewModel.handleUploadError(viewModel, (Throwable) p0);
       return;
      default: 
       // Negative kinds also land here, not only 1.
       DocumentUploadViewModel.handleB2bError(viewModel, (Throwable) p0);
       return;
    }
  }
}
