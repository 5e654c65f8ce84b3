package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import mc.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeTaxFragment_MembersInjector implements a_2<IncomeTaxFragment> {
  private final kd.a_2<ReviewAppHelper> reviewAppHelperProvider;

  public IncomeTaxFragment_MembersInjector(kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static a_2<IncomeTaxFragment> create(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    return new IncomeTaxFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(IncomeTaxFragment instance) {
    // Calls get() on every injection; whether that yields a new helper depends on the provider's
    // scope.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(IncomeTaxFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // The field is written directly, so it must not become private.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
