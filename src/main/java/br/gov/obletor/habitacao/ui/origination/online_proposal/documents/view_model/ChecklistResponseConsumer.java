package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import br.gov.obletor.habitacao.data.origination.documents.model.B2bResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 0 passes a Checklist to onCheckListLoaded. Every other kind passes a B2b to onB2bLoaded.
 */
public final class ChecklistResponseConsumer implements Consumer<Object> {
  public final DocumentUploadViewModel viewModel;public final int kind;

  public ChecklistResponseConsumer(DocumentUploadViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object p0) {
    // kind picks which view model handler receives the value
    switch(kind){ 
      case 0: 
       viewModel.onCheckListLoaded((CheckListResponse.Checklist) p0);
       return;
      default: 
       // Any nonzero kind reaches this branch, so the value must be a B2bResponse.B2b or the cast
       // throws.
       viewModel.onB2bLoaded((B2bResponse.B2b) p0);
       return;
    }
  }
}
