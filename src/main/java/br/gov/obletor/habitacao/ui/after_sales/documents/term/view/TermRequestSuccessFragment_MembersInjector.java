/*
 * Sets TermRequestSuccessFragment's reviewAppHelper field from a Provider held since construction.
 * Each injectMembers call asks the provider for one ReviewAppHelper and hands it to the static
 * setter, which a component may also call directly without creating this injector.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class TermRequestSuccessFragment_MembersInjector implements MembersInjector<TermRequestSuccessFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public TermRequestSuccessFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<TermRequestSuccessFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new TermRequestSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(TermRequestSuccessFragment instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(TermRequestSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // Writes the field directly, which requires reviewAppHelper to stay non-private and in this
    // package.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
