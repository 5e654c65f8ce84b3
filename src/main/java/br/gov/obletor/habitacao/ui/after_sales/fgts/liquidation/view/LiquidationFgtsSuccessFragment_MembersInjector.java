/*
 * Fills the reviewAppHelper field of a LiquidationFgtsSuccessFragment, taking a new value from the
 * held provider on each injectMembers call.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class LiquidationFgtsSuccessFragment_MembersInjector implements MembersInjector<LiquidationFgtsSuccessFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public LiquidationFgtsSuccessFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<LiquidationFgtsSuccessFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new LiquidationFgtsSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(LiquidationFgtsSuccessFragment instance) {
    // Goes through the static setter, so the provider path and direct calls assign the field the
    // same way.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within this package; a null helper
   * is stored unchanged.
   */
  public static void injectReviewAppHelper(LiquidationFgtsSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
