package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import mc.a_2;

public final class AmortizationFgtsSuccessFragment_MembersInjector implements a_2<AmortizationFgtsSuccessFragment> {
  private final kd.a_2<ReviewAppHelper> reviewAppHelperProvider;

  public AmortizationFgtsSuccessFragment_MembersInjector(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static a_2<AmortizationFgtsSuccessFragment> create(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    return new AmortizationFgtsSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(AmortizationFgtsSuccessFragment instance) {
    // get() runs on every call, so each injection receives whatever reviewAppHelperProvider
    // returns at that moment.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; reviewAppHelper must stay
   * non-private and visible in this package.
   */
  public static void injectReviewAppHelper(AmortizationFgtsSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
