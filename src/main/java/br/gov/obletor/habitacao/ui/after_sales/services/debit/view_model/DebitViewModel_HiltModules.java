/*
 * Holds two Hilt modules for DebitViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as a string.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import androidx.lifecycle.ViewModel;

public final class DebitViewModel_HiltModules {
   /**
    * Private constructor; this holder is never instantiated.
    */
   private DebitViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(DebitViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         return "br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel";
      }
   }
}
