/*
 * Fills the reviewAppHelper field of an AmortizationFgtsSuccessFragment from a Provider.
 * injectMembers asks the provider for a value and passes it to the static injectReviewAppHelper,
 * which other code can also call directly with a ready value.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class AmortizationFgtsSuccessFragment_MembersInjector implements MembersInjector<AmortizationFgtsSuccessFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public AmortizationFgtsSuccessFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<AmortizationFgtsSuccessFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new AmortizationFgtsSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(AmortizationFgtsSuccessFragment instance) {
    // Calls get() on every injection, so whether fragments share one helper is up to that
    // provider.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(AmortizationFgtsSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // This is a direct field write, so the field must not be private in the fragment.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
