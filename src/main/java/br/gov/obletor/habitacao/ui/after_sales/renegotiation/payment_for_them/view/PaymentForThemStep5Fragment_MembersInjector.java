/*
 * Fills the reviewAppHelper field of a PaymentForThemStep5Fragment. injectMembers takes a
 * ReviewAppHelper from the held provider and passes it to the static injectReviewAppHelper, which
 * assigns the field directly, so that field must stay reachable from this package.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentForThemStep5Fragment_MembersInjector implements MembersInjector<PaymentForThemStep5Fragment> {

  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public PaymentForThemStep5Fragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<PaymentForThemStep5Fragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new PaymentForThemStep5Fragment_MembersInjector(reviewAppHelperProvider);
  }

  public static void injectReviewAppHelper(PaymentForThemStep5Fragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }

  public void injectMembers(PaymentForThemStep5Fragment instance) {
    // Each call asks the provider again, so repeated injection can replace the helper with another
    // instance.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }
}
