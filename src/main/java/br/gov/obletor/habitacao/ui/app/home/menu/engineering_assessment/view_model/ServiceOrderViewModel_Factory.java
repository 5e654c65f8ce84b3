/*
 * Builds ServiceOrderViewModel objects for injection: get takes a PropertyCaixaRepository from the
 * stored provider and passes it to newInstance, which calls the view model constructor.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model;

import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository;

import javax.inject.Provider;

public final class ServiceOrderViewModel_Factory implements Provider {
  private final Provider<PropertyCaixaRepository> repositoryProvider;

  public ServiceOrderViewModel_Factory(Provider<PropertyCaixaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceOrderViewModel get() {
    // The repository is read and a new view model is built on every call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ServiceOrderViewModel_Factory create(
      Provider<PropertyCaixaRepository> repositoryProvider) {
    return new ServiceOrderViewModel_Factory(repositoryProvider);
  }

  public static ServiceOrderViewModel newInstance(PropertyCaixaRepository repository) {
    return new ServiceOrderViewModel(repository);
  }
}
