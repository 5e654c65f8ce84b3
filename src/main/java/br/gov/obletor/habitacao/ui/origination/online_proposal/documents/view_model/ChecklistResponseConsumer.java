package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse;

import ad.b_2;

/**
 * Kind 0 passes a Checklist to handleChecklist. Every other kind passes a B2b to handleB2b.
 */
public final class ChecklistResponseConsumer implements b_2 {
  public final DocumentUploadViewModel viewModel;public final int kind;

  public ChecklistResponseConsumer(DocumentUploadViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void b(Object p0) {
    // kind picks which view model handler receives the value
    switch(kind){ 
      case 0: 
       DocumentUploadViewModel.handleChecklist(viewModel, (CheckListResponse.Checklist) p0);
       return;
      default: 
       // Any nonzero kind reaches this branch, so the value must be a B2bResponse.B2b or the cast
       // throws.
       DocumentUploadViewModel.handleB2b(viewModel, (B2bResponse.B2b) p0);
       return;
    }
  }
}
