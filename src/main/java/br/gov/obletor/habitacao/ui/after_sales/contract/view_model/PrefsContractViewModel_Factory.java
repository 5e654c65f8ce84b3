/*
 * Builds PrefsContractViewModel objects from a stored PrefsRepository provider. The constructor
 * and create only save the provider; get fetches a repository from it on every call and passes it
 * to newInstance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

public final class PrefsContractViewModel_Factory implements Provider {
  private final Provider<PrefsRepository> repositoryProvider;

  public PrefsContractViewModel_Factory(Provider<PrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrefsContractViewModel get() {
    // Each call asks the provider again, so two view models share a repository only if the
    // provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static PrefsContractViewModel_Factory create(
      Provider<PrefsRepository> repositoryProvider) {
    return new PrefsContractViewModel_Factory(repositoryProvider);
  }

  public static PrefsContractViewModel newInstance(PrefsRepository repository) {
    return new PrefsContractViewModel(repository);
  }
}
