/*
 * Routes a failure to DebitViewModel: index 0 calls getSidecAccountsError, and every other index
 * calls getDebitAccountError. The view model is passed to itself as the first argument.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import io.reactivex.rxjava3.functions.Consumer;

// Forwards an error to the DebitViewModel handler selected by index
public final class DebitFailureConsumer implements Consumer<Object> {
   public final int index;
   public final DebitViewModel viewModel;

   public DebitFailureConsumer(DebitViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object error) {
      switch(this.index) {
      case 0:
         // Casts to Throwable; a non-Throwable value throws ClassCastException.
         this.viewModel.getSidecAccountsError(this.viewModel, (Throwable)error);
         break;
      default:
         this.viewModel.getDebitAccountError(this.viewModel, (Throwable)error);
      }

   }
}
