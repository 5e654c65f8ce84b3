/*
 * Routes a step result to DebitViewModel: index 0 calls changeAccountSuccess, and any other index
 * calls includeAccountSuccess. The result is passed on uncast, with the view model as the first
 * argument.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import io.reactivex.rxjava3.functions.Consumer;

// Forwards a result to the DebitViewModel handler selected by index
public final class DebitStepConsumer implements Consumer<Object> {
   public final int index;
   public final DebitViewModel viewModel;

   public DebitStepConsumer(DebitViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object result) {
      switch(this.index) {
      case 0:
         this.viewModel.changeAccountSuccess(this.viewModel, result);
         break;
      default:
         this.viewModel.includeAccountSuccess(this.viewModel, result);
      }

   }
}
