/*
 * Builds PushNotificationViewModel instances from two providers, one for the push repository and
 * one for the preferences repository. get() pulls a value from each provider on every call and
 * hands both to newInstance. newInstance can also be called directly when the repositories are
 * already at hand. create() and the constructor only store the providers, so nothing is resolved
 * before get().
 */
package br.gov.obletor.habitacao.ui.common.push_notification.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepository;

import javax.inject.Provider;

public final class PushNotificationViewModel_Factory implements Provider<PushNotificationViewModel> {
  private final Provider<PushNotificationRepository> pushRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public PushNotificationViewModel_Factory(
      Provider<PushNotificationRepository> pushRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public PushNotificationViewModel get() {
    // Each call constructs a new view model, and the arguments follow the constructor order with
    // the push repository first.
    return newInstance(pushRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static PushNotificationViewModel_Factory create(
      Provider<PushNotificationRepository> pushRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new PushNotificationViewModel_Factory(pushRepositoryProvider, prefsRepositoryProvider);
  }

  public static PushNotificationViewModel newInstance(PushNotificationRepository pushRepository,
      PrefsRepository prefsRepository) {
    return new PushNotificationViewModel(pushRepository, prefsRepository);
  }
}
