/*
 * Provider of the string returned by DebitViewModel_HiltModules.KeyModule.provide. It checks that
 * the string is non-null. A single instance kept in InstanceHolder is what create always returns.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class DebitViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
   public static String provide() {
      String key = DebitViewModel_HiltModules.KeyModule.provide();
      // A null value fails here with NullPointerException carrying this message.
      Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
      return key;
   }

   public static DebitViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return DebitViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * Created when InstanceHolder is first loaded, which happens on the first create call.
       */
      private static final DebitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
