/*
 * Fills the ReviewAppHelper field of a RegistrationUpdateActivity. injectMembers asks the provider
 * for a helper on each call and passes it to the static injectReviewAppHelper. That method can
 * also be called directly when a helper is already in hand. create is a static shortcut for the
 * constructor.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

public final class RegistrationUpdateActivity_MembersInjector implements MembersInjector<RegistrationUpdateActivity> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public RegistrationUpdateActivity_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<RegistrationUpdateActivity> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new RegistrationUpdateActivity_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(RegistrationUpdateActivity instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(RegistrationUpdateActivity instance,
      ReviewAppHelper reviewAppHelper) {
    // Plain field assignment, so the field must be non-private and visible from this package.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
