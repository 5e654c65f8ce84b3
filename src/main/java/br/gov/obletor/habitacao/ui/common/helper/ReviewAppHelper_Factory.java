/*
 * Builds ReviewAppHelper objects for injection. create wraps a PrefsRepository provider, and each
 * get fetches a repository from it and passes it to newInstance, which calls the constructor; no
 * helper is cached, so every get returns a new one.
 */
package br.gov.obletor.habitacao.ui.common.helper;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

public final class ReviewAppHelper_Factory implements Provider<ReviewAppHelper> {
  private final Provider<PrefsRepository> repositoryProvider;

  public ReviewAppHelper_Factory(Provider<PrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewAppHelper get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReviewAppHelper_Factory create(Provider<PrefsRepository> repositoryProvider) {
    return new ReviewAppHelper_Factory(repositoryProvider);
  }

  public static ReviewAppHelper newInstance(PrefsRepository repository) {
    return new ReviewAppHelper(repository);
  }
}
