package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import mc.a_2;

/**
 * Sets reviewAppHelper from the provider, taking a new get() on every injectMembers call.
 */
public final class TermRequestSuccessFragment_MembersInjector implements a_2<TermRequestSuccessFragment> {
  private final kd.a_2<ReviewAppHelper> reviewAppHelperProvider;

  public TermRequestSuccessFragment_MembersInjector(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static a_2<TermRequestSuccessFragment> create(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    return new TermRequestSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(TermRequestSuccessFragment instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  /**
   * Static so the field can be set without a provider; it assigns directly, so reviewAppHelper
   * must be visible to this package.
   */
  public static void injectReviewAppHelper(TermRequestSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
