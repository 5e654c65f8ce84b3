/*
 * Fills the reviewAppHelper field of a ChangeDueDateFragment: injectMembers pulls a
 * ReviewAppHelper from the stored provider and passes it to the static injectReviewAppHelper,
 * which assigns the field.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view;

import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangeDueDateFragment_MembersInjector implements MembersInjector<ChangeDueDateFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public ChangeDueDateFragment_MembersInjector(Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<ChangeDueDateFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new ChangeDueDateFragment_MembersInjector(reviewAppHelperProvider);
  }

  public void injectMembers(ChangeDueDateFragment instance) {
    // Each call queries the provider again; whether the same helper comes back depends on that
    // provider's scope.
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(ChangeDueDateFragment instance,
      ReviewAppHelper reviewAppHelper) {
    instance.reviewAppHelper = reviewAppHelper;
  }
}
