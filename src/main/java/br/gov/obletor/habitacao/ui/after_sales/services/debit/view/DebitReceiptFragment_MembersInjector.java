/*
 * Fills the reviewAppHelper field of a DebitReceiptFragment: injectMembers pulls a ReviewAppHelper
 * from the stored provider and passes it to the static injectReviewAppHelper, which assigns the
 * field.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DebitReceiptFragment_MembersInjector implements MembersInjector<DebitReceiptFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public DebitReceiptFragment_MembersInjector(Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<DebitReceiptFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new DebitReceiptFragment_MembersInjector(reviewAppHelperProvider);
  }

  public void injectMembers(DebitReceiptFragment instance) {
    // The provider is queried on each call, so repeated injection may hand over a different helper
    // depending on that provider's scope.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(DebitReceiptFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
