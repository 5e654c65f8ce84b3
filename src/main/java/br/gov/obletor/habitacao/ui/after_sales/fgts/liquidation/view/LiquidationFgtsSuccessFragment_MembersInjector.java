package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import mc.a_2;

/**
 * Sets reviewAppHelper on an already constructed LiquidationFgtsSuccessFragment, taking a fresh
 * value from the provider on each injectMembers call.
 */
public final class LiquidationFgtsSuccessFragment_MembersInjector implements a_2<LiquidationFgtsSuccessFragment> {
  private final kd.a_2<ReviewAppHelper> reviewAppHelperProvider;

  public LiquidationFgtsSuccessFragment_MembersInjector(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static a_2<LiquidationFgtsSuccessFragment> create(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    return new LiquidationFgtsSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(LiquidationFgtsSuccessFragment instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(LiquidationFgtsSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // The field is written directly, so it must not be private in the fragment.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
