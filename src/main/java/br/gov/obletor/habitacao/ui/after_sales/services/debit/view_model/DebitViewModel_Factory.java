/*
 * Provider that builds a DebitViewModel from a DebitRepository and an AccountsRepository. get asks
 * each provider at call time and passes both values to newInstance, which constructs a new view
 * model on every call. The static newInstance lets a caller that already holds both repositories
 * skip the providers.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model;

import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepository;
import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepository;

import javax.inject.Provider;

public final class DebitViewModel_Factory implements Provider<DebitViewModel> {
   private final Provider<DebitRepository> debitRepositoryProvider;
   private final Provider<AccountsRepository> sidecRepositoryProvider;

   public DebitViewModel_Factory(Provider<DebitRepository> debitRepositoryProvider, Provider<AccountsRepository> sidecRepositoryProvider) {
      this.debitRepositoryProvider = debitRepositoryProvider;
      this.sidecRepositoryProvider = sidecRepositoryProvider;
   }

   public static DebitViewModel_Factory create(Provider<DebitRepository> debitRepositoryProvider, Provider<AccountsRepository> sidecRepositoryProvider) {
      return new DebitViewModel_Factory(debitRepositoryProvider, sidecRepositoryProvider);
   }

   public static DebitViewModel newInstance(DebitRepository debitRepository, AccountsRepository accountsRepository) {
      return new DebitViewModel(debitRepository, accountsRepository);
   }

   @Override
   public DebitViewModel get() {
      // The debit repository goes first and the accounts repository second, matching the
      // constructor's parameter order.
      return newInstance(this.debitRepositoryProvider.get(), this.sidecRepositoryProvider.get());
   }
}
