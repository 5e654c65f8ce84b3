package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import mc.a_2;

/**
 * Fills reviewAppHelper after the fragment is constructed. That field must stay visible to this
 * package for the direct assignment below.
 */
public final class CancelRenegotiationDetailsFragment_MembersInjector implements a_2<CancelRenegotiationDetailsFragment> {
  private final kd.a_2<ReviewAppHelper> reviewAppHelperProvider;

  public CancelRenegotiationDetailsFragment_MembersInjector(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static a_2<CancelRenegotiationDetailsFragment> create(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    return new CancelRenegotiationDetailsFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(CancelRenegotiationDetailsFragment instance) {
    // A helper is requested on every call, so a repeated injection replaces the field's value.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(CancelRenegotiationDetailsFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
