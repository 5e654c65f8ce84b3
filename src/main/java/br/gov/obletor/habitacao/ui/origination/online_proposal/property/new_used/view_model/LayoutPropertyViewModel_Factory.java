/*
 * Provider that constructs a new LayoutPropertyViewModel on each get(). Since it takes no
 * dependencies, create() returns one shared factory held in a lazily loaded holder class.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model;

import javax.inject.Provider;

public final class LayoutPropertyViewModel_Factory implements Provider<LayoutPropertyViewModel> {
  @Override
  public LayoutPropertyViewModel get() {
    // Each call builds a fresh view model; the shared factory itself holds no state.
    return newInstance();
  }

  public static LayoutPropertyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LayoutPropertyViewModel newInstance() {
    return new LayoutPropertyViewModel();
  }

  private static final class InstanceHolder {
    private static final LayoutPropertyViewModel_Factory INSTANCE = new LayoutPropertyViewModel_Factory();
  }
}
