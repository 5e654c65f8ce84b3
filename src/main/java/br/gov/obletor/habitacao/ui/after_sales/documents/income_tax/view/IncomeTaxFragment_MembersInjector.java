/*
 * Sets IncomeTaxFragment's reviewAppHelper field from a provider. The static injectReviewAppHelper
 * also lets callers assign a helper they already hold.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeTaxFragment_MembersInjector implements MembersInjector<IncomeTaxFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public IncomeTaxFragment_MembersInjector(Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<IncomeTaxFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new IncomeTaxFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(IncomeTaxFragment instance) {
    // Calls get() again on every injection; whether that returns a shared instance depends on the
    // provider's binding.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(IncomeTaxFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
