/*
 * Fills the reviewAppHelper field of a CancelRenegotiationDetailsFragment, taking a value from the
 * stored provider each time injectMembers runs.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class CancelRenegotiationDetailsFragment_MembersInjector implements MembersInjector<CancelRenegotiationDetailsFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public CancelRenegotiationDetailsFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<CancelRenegotiationDetailsFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new CancelRenegotiationDetailsFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(CancelRenegotiationDetailsFragment instance) {
    // Calling injectMembers again on the same fragment overwrites the field with whatever the
    // provider returns then.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private and must stay visible in this
   * package. Callers that already hold a helper can use it without a provider.
   */
  public static void injectReviewAppHelper(CancelRenegotiationDetailsFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
