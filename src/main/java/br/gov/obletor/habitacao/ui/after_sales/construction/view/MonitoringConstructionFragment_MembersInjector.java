/*
 * Fills MonitoringConstructionFragment's reviewAppHelper field from a provider. injectMembers asks
 * the provider for a value on each call and hands it to the static setter, which writes the field
 * directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view;

import javax.inject.Provider;
import dagger.MembersInjector;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

public final class MonitoringConstructionFragment_MembersInjector implements MembersInjector<MonitoringConstructionFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public MonitoringConstructionFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<MonitoringConstructionFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new MonitoringConstructionFragment_MembersInjector(reviewAppHelperProvider);
  }

  public void injectMembers(MonitoringConstructionFragment instance) {
    // Calls get on every injection, so whether fragments share one helper depends on the
    // provider's binding.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(MonitoringConstructionFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
