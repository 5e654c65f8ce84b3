package br.gov.obletor.habitacao.ui.app.home.menu.menu.view;

import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase;

import inject.InstanceProvider;

import members.FieldInjector;

/**
 * Sets MenuFragment's fields after construction. authUseCase is assigned directly, so it must stay
 * visible within this package.
 */
public final class MenuFragment_MembersInjector implements FieldInjector<MenuFragment> {
  private final InstanceProvider<AuthUseCase> authUseCaseProvider;

  public MenuFragment_MembersInjector(InstanceProvider<AuthUseCase> authUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
  }

  public static FieldInjector<MenuFragment> create(InstanceProvider<AuthUseCase> authUseCaseProvider) {
    return new MenuFragment_MembersInjector(authUseCaseProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A value is fetched from the provider on every injection.
    injectAuthUseCase(instance, authUseCaseProvider.get());
  }

  public static void injectAuthUseCase(MenuFragment instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }
}
