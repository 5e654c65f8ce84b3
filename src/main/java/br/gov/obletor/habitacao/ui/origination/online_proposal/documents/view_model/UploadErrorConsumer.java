package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 0 sends the Throwable to onUploadError. Any other kind sends it to onB2bError.
 */
public final class UploadErrorConsumer implements Consumer<Object> {
  public final DocumentUploadViewModel viewModel;public final int kind;

  public UploadErrorConsumer(DocumentUploadViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object p0) {
    // kind picks which view model handler receives the error
    switch(kind){ 
      case 0: 
       viewModel.onUploadError((Throwable) p0);
       return;
      default: 
       // Negative kinds also land here, not only 1.
       viewModel.onB2bError((Throwable) p0);
       return;
    }
  }
}
