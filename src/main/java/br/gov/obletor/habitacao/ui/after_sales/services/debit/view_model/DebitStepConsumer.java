package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import callbacks.Callback;

// Forwards a result to the DebitViewModel handler selected by index
public final class DebitStepConsumer implements Callback {
   public final int index;
   public final DebitViewModel viewModel;

   public DebitStepConsumer(DebitViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object result) {
      // Index 0 goes to the change-account handler. Every other value, not just 1, goes to
      // include-account. The result is passed on without a cast.
      switch(this.index) {
      case 0:
         DebitViewModel.onChangeAccountSuccess(this.viewModel, result);
         break;
      default:
         DebitViewModel.onIncludeAccountSuccess(this.viewModel, result);
      }

   }
}
