/*
 * Builds IncorporationViewModel objects for Dagger. get() asks the stored repository provider for
 * a repository on every call and passes it to newInstance, so each get() returns a new view model.
 * The static create() wraps a provider in this factory, and newInstance() builds a view model
 * directly from a repository the caller already holds.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel;

import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepository;

import javax.inject.Provider;

public final class IncorporationViewModel_Factory implements Provider<IncorporationViewModel> {
  private final Provider<IncorporationRepository> incorporationRepositoryProvider;

  public IncorporationViewModel_Factory(
      Provider<IncorporationRepository> incorporationRepositoryProvider) {
    this.incorporationRepositoryProvider = incorporationRepositoryProvider;
  }

  @Override
  public IncorporationViewModel get() {
    return newInstance(incorporationRepositoryProvider.get());
  }

  public static IncorporationViewModel_Factory create(
      Provider<IncorporationRepository> incorporationRepositoryProvider) {
    return new IncorporationViewModel_Factory(incorporationRepositoryProvider);
  }

  public static IncorporationViewModel newInstance(
      IncorporationRepository incorporationRepository) {
    return new IncorporationViewModel(incorporationRepository);
  }
}
