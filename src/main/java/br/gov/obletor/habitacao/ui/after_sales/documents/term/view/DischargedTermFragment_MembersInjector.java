/*
 * Sets DischargedTermFragment's reviewAppHelper field from a Provider captured at construction.
 * injectMembers asks the provider for one value per call and passes it to the static setter, which
 * a component can also call without an instance of this class.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class DischargedTermFragment_MembersInjector implements MembersInjector<DischargedTermFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public DischargedTermFragment_MembersInjector(Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<DischargedTermFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new DischargedTermFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(DischargedTermFragment instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(DischargedTermFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // The field is written directly, so reviewAppHelper must stay visible to this package.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
