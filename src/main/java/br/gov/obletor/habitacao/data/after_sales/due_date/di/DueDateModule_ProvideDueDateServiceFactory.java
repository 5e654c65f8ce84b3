/*
 * Supplies a DueDateService straight from DueDateModule.INSTANCE.provideDueDateService, with no
 * inputs and no caching; create() returns one shared factory object.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.di;

import br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateService;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DueDateModule_ProvideDueDateServiceFactory implements Provider {
  @Override
  public DueDateService get() {
    return provideDueDateService();
  }

  public static DueDateModule_ProvideDueDateServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DueDateService provideDueDateService() {
    return Objects.requireNonNull(DueDateModule.INSTANCE.provideDueDateService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Lives in a nested holder, so it is built only when create() first runs, once per class
     * loader.
     */
    private static final DueDateModule_ProvideDueDateServiceFactory INSTANCE = new DueDateModule_ProvideDueDateServiceFactory();

    private InstanceHolder() {}
  }
}
