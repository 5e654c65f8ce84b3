package br.gov.obletor.habitacao.ui.after_sales.construction.view_model;

import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepository;

import kd.a_2;

/**
 * Each get() builds a new ConstructionViewModel with a repository pulled fresh from
 * repositoryProvider. Nothing is cached here.
 */
public final class ConstructionViewModel_Factory implements a_2 {
  private final a_2<ConstructionRepository> repositoryProvider;

  public ConstructionViewModel_Factory(a_2<ConstructionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ConstructionViewModel_Factory create(
      a_2<ConstructionRepository> repositoryProvider) {
    return new ConstructionViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a repository the caller already holds, with no provider involved.
   */
  public static ConstructionViewModel newInstance(ConstructionRepository repository) {
    return new ConstructionViewModel(repository);
  }

  @Override
  public ConstructionViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
