/*
 * Routes a failure to one of two DebitViewModel handlers: index 0 goes to changeAccountError, and
 * any other index goes to includeAccountError. The view model itself is passed as the first
 * argument.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import io.reactivex.rxjava3.functions.Consumer;

// Forwards an error to the DebitViewModel handler selected by index
public final class DebitErrorConsumer implements Consumer<Object> {
   public final int index;
   public final DebitViewModel viewModel;

   public DebitErrorConsumer(DebitViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object error) {
      switch(this.index) {
      case 0:
         // The value is cast to Throwable, so any other type throws ClassCastException.
         this.viewModel.changeAccountError(this.viewModel, (Throwable)error);
         break;
      default:
         this.viewModel.includeAccountError(this.viewModel, (Throwable)error);
      }

   }
}
