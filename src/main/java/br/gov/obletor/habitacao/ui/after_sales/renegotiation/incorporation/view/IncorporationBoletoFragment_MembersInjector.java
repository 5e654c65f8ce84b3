/*
 * Fills IncorporationBoletoFragment's reviewAppHelper field from a provider. injectMembers takes a
 * value from the provider on each call and passes it to the static injectReviewAppHelper, which
 * writes the field directly.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IncorporationBoletoFragment_MembersInjector implements MembersInjector<IncorporationBoletoFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public IncorporationBoletoFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<IncorporationBoletoFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new IncorporationBoletoFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(IncorporationBoletoFragment instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(IncorporationBoletoFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // Writes the field directly, so the field cannot be private. It stays unset from construction
    // until this runs.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
