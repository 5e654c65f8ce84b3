package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import mc.a_2;

/**
 * Sets reviewAppHelper on a RegistrationUpdateActivity. injectMembers() asks the provider for a
 * value on every call.
 */
public final class RegistrationUpdateActivity_MembersInjector implements a_2<RegistrationUpdateActivity> {
  private final kd.a_2<ReviewAppHelper> reviewAppHelperProvider;

  public RegistrationUpdateActivity_MembersInjector(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static a_2<RegistrationUpdateActivity> create(
      kd.a_2<ReviewAppHelper> reviewAppHelperProvider) {
    return new RegistrationUpdateActivity_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(RegistrationUpdateActivity instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  /**
   * Writes the field directly, so reviewAppHelper must stay visible to this package. Usable
   * without a provider.
   */
  public static void injectReviewAppHelper(RegistrationUpdateActivity instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
