/*
 * Supplies ChangeDueDateViewModel instances to Dagger: get pulls a DueDateRepository from the
 * stored provider on every call and passes it through newInstance to the view model constructor.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model;

import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepository;

import javax.inject.Provider;

public final class ChangeDueDateViewModel_Factory implements Provider {
  private final Provider<DueDateRepository> dueDateRepositoryProvider;

  public ChangeDueDateViewModel_Factory(Provider<DueDateRepository> dueDateRepositoryProvider) {
    this.dueDateRepositoryProvider = dueDateRepositoryProvider;
  }

  @Override
  public ChangeDueDateViewModel get() {
    return newInstance(dueDateRepositoryProvider.get());
  }

  public static ChangeDueDateViewModel_Factory create(
      Provider<DueDateRepository> dueDateRepositoryProvider) {
    // Like the public constructor, this only stores the provider, so no repository is fetched
    // until get runs.
    return new ChangeDueDateViewModel_Factory(dueDateRepositoryProvider);
  }

  public static ChangeDueDateViewModel newInstance(DueDateRepository dueDateRepository) {
    return new ChangeDueDateViewModel(dueDateRepository);
  }
}
