/*
 * Builds HomeLayoutViewModel instances, which need no dependencies. create returns one shared
 * factory held lazily in InstanceHolder, while get and newInstance make a new view model on every
 * call.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view_model;

import javax.inject.Provider;

public final class HomeLayoutViewModel_Factory implements Provider {
  @Override
  public HomeLayoutViewModel get() {
    return newInstance();
  }

  public static HomeLayoutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeLayoutViewModel newInstance() {
    return new HomeLayoutViewModel();
  }

  public static final class InstanceHolder {
    private static final HomeLayoutViewModel_Factory INSTANCE = new HomeLayoutViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
