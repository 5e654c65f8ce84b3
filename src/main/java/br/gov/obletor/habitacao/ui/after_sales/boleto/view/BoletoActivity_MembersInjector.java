/*
 * Dagger members injector that sets BoletoActivity's reviewAppHelper field from a ReviewAppHelper
 * provider.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

public final class BoletoActivity_MembersInjector implements MembersInjector<BoletoActivity> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public BoletoActivity_MembersInjector(Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<BoletoActivity> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new BoletoActivity_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(BoletoActivity instance) {
    // Asks the provider for a ReviewAppHelper on each injection, so whether instances are shared
    // depends on the provider.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(BoletoActivity instance,
      ReviewAppHelper reviewAppHelper) {
    // Writes the field directly, so that field cannot be private in BoletoActivity.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
