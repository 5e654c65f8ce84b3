/*
 * Fills the authUseCase field of MenuFragment: injectMembers takes one AuthUseCase from the
 * provider and hands it to the static setter.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.menu.view;

import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  public MenuFragment_MembersInjector(Provider<AuthUseCase> authUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<AuthUseCase> authUseCaseProvider) {
    return new MenuFragment_MembersInjector(authUseCaseProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The provider is asked again on each injectMembers call.
    injectAuthUseCase(instance, authUseCaseProvider.get());
  }

  public static void injectAuthUseCase(MenuFragment instance, AuthUseCase authUseCase) {
    // Writes the field directly, so authUseCase must not be private in MenuFragment.
    instance.authUseCase = authUseCase;
  }
}
