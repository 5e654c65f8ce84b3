/*
 * Fills PaymentAgreementFragment's reviewAppHelper field. injectMembers asks the provider for a
 * ReviewAppHelper on each call and hands it to the static injectReviewAppHelper, which writes the
 * field directly, so the field must stay visible to this package. create builds a new injector
 * around the given provider.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class PaymentAgreementFragment_MembersInjector implements MembersInjector<PaymentAgreementFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public PaymentAgreementFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<PaymentAgreementFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new PaymentAgreementFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(PaymentAgreementFragment instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(PaymentAgreementFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
