/*
 * Supplies PositiveIDViewModel through PositiveIDModule.INSTANCE.provideViewModel rather than
 * through a constructor, feeding it a PrefsRepository taken from the stored provider.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.di;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel;

import java.util.Objects;

import javax.inject.Provider;

public final class PositiveIDModule_ProvideViewModelFactory implements Provider<PositiveIDViewModel> {
  private final Provider<PrefsRepository> repositoryProvider;

  public PositiveIDModule_ProvideViewModelFactory(Provider<PrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PositiveIDViewModel get() {
    // A repository is fetched from the provider on every call before delegating to the static
    // method.
    return provideViewModel(repositoryProvider.get());
  }

  public static PositiveIDModule_ProvideViewModelFactory create(
      Provider<PrefsRepository> repositoryProvider) {
    return new PositiveIDModule_ProvideViewModelFactory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository; if the module method returns
   * null, requireNonNull throws a NullPointerException with the message below.
   */
  public static PositiveIDViewModel provideViewModel(PrefsRepository repository) {
    return Objects.requireNonNull(PositiveIDModule.INSTANCE.provideViewModel(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
