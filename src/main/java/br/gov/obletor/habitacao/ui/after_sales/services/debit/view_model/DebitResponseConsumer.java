/*
 * Routes a successful result to DebitViewModel by index. Index 0 treats the result as
 * AccountResponse.Main and calls getSidecAccountsSuccess; any other index treats it as
 * DebitResponse and calls getDebitAccountSuccess.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import io.reactivex.rxjava3.functions.Consumer;

import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse;
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse;

// Forwards a response to the DebitViewModel handler selected by index
public final class DebitResponseConsumer implements Consumer<Object> {
   public final int index;
   public final DebitViewModel viewModel;

   public DebitResponseConsumer(DebitViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object result) {
      switch(this.index) {
      case 0:
         // Each branch casts, so pairing an index with a stream of the other type throws
         // ClassCastException.
         this.viewModel.getSidecAccountsSuccess(this.viewModel, (AccountResponse.Main)result);
         break;
      default:
         this.viewModel.getDebitAccountSuccess(this.viewModel, (DebitResponse)result);
      }

   }
}
