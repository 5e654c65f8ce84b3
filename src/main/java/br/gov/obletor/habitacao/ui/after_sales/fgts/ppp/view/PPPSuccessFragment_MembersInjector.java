package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import mc.a_2;

public final class PPPSuccessFragment_MembersInjector implements a_2<PPPSuccessFragment> {
  private final kd.a_2<ReviewAppHelper> reviewAppHelperProvider;

  public PPPSuccessFragment_MembersInjector(kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static a_2<PPPSuccessFragment> create(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    return new PPPSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(PPPSuccessFragment instance) {
    // Each call asks the provider for a fresh get(), so whether instances are shared depends on
    // the provider.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(PPPSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // This writes the field directly, so reviewAppHelper must not be private in
    // PPPSuccessFragment.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
