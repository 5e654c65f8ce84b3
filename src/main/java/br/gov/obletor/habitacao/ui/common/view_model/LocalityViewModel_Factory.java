/*
 * Builds LocalityViewModel from a LocalityRepository provider. The provider is stored at
 * construction and resolved only inside get(), which creates a new view model on every call
 * through newInstance.
 */
package br.gov.obletor.habitacao.ui.common.view_model;

import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepository;

import javax.inject.Provider;

public final class LocalityViewModel_Factory implements Provider<LocalityViewModel> {
  private final Provider<LocalityRepository> repositoryProvider;

  public LocalityViewModel_Factory(Provider<LocalityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocalityViewModel_Factory create(
      Provider<LocalityRepository> repositoryProvider) {
    return new LocalityViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes the repository itself instead of a provider.
   */
  public static LocalityViewModel newInstance(LocalityRepository repository) {
    return new LocalityViewModel(repository);
  }
}
