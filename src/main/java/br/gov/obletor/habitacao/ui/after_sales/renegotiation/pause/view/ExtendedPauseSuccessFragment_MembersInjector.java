/*
 * Fills the reviewAppHelper field of ExtendedPauseSuccessFragment. injectMembers asks the stored
 * provider for a helper on each call and assigns it through the static injectReviewAppHelper. Code
 * that already holds a helper can call injectReviewAppHelper directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExtendedPauseSuccessFragment_MembersInjector implements MembersInjector<ExtendedPauseSuccessFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public ExtendedPauseSuccessFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<ExtendedPauseSuccessFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new ExtendedPauseSuccessFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(ExtendedPauseSuccessFragment instance) {
    // Each call overwrites the field. Injecting the same fragment twice leaves whatever helper the
    // provider returned on the later call.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(ExtendedPauseSuccessFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // A direct field write, so the field must be visible from this package.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
