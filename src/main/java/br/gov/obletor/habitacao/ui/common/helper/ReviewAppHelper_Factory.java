package br.gov.obletor.habitacao.ui.common.helper;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import kd.a_2;

public final class ReviewAppHelper_Factory implements a_2<ReviewAppHelper> {
  private final a_2<PrefsRepository> repositoryProvider;

  public ReviewAppHelper_Factory(a_2<PrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewAppHelper get() {
    // A PrefsRepository is taken from the provider on each call and wrapped in a new
    // ReviewAppHelper.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewAppHelper_Factory create(a_2<PrefsRepository> repositoryProvider) {
    return new ReviewAppHelper_Factory(repositoryProvider);
  }

  public static ReviewAppHelper newInstance(PrefsRepository repository) {
    return new ReviewAppHelper(repository);
  }
}
