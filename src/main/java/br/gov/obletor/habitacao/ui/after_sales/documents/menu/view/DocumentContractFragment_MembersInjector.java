/*
 * Fills DocumentContractFragment's reviewAppHelper field. create() and the constructor only store
 * the provider. Nothing is fetched until injectMembers runs, which calls get() once and writes the
 * result through the static helper.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view;

import javax.inject.Provider;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentContractFragment_MembersInjector implements MembersInjector<DocumentContractFragment> {
  private final Provider<ReviewAppHelper> reviewAppHelperProvider;

  public DocumentContractFragment_MembersInjector(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    this.reviewAppHelperProvider = reviewAppHelperProvider;
  }

  public static MembersInjector<DocumentContractFragment> create(
      Provider<ReviewAppHelper> reviewAppHelperProvider) {
    return new DocumentContractFragment_MembersInjector(reviewAppHelperProvider);
  }

  @Override
  public void injectMembers(DocumentContractFragment instance) {
    injectReviewAppHelper(instance, reviewAppHelperProvider.get());
  }

  public static void injectReviewAppHelper(DocumentContractFragment instance,
      ReviewAppHelper reviewAppHelper) {
    // This is a direct field write, so reviewAppHelper must be reachable from this package. A null
    // helper is stored as it is.
    instance.reviewAppHelper = reviewAppHelper;
  }
}
