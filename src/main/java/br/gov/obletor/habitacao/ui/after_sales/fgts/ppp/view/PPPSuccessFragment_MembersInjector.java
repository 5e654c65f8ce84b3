/*
 * Sets the reviewAppHelper field of a PPPSuccessFragment. injectMembers asks the stored provider
 * for a value and hands it to the static injectReviewAppHelper, which assigns the field directly.
 * create simply wraps the constructor.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class PPPSuccessFragment_MembersInjector implements MembersInjector<PPPSuccessFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public PPPSuccessFragment_MembersInjector(Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<PPPSuccessFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new PPPSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(PPPSuccessFragment instance) {
    // Calls get on every injection, so whether fragments share one helper depends on the provider.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(PPPSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
