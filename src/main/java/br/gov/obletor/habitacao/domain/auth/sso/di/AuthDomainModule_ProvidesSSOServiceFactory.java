/*
 * Supplies the AuthUseCase that the AuthDomainModule singleton builds from a DeviceIdentifier and
 * a PrefsRepository. Each get resolves both providers and routes through the static
 * providesSSOService, which checks the result for null before returning it. Its DeviceIdentifier
 * input is the type MFPModule_ProvidesDeviceIdentifierFactory supplies. The AuthUseCase it returns
 * is the type MFPModule_ProvidesChallengeHandlerFactory consumes.
 */
package br.gov.obletor.habitacao.domain.auth.sso.di;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier;
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthDomainModule_ProvidesSSOServiceFactory implements Provider {
  private final Provider<DeviceIdentifier> deviceIdentifierProvider;

  private final Provider<PrefsRepository> prefsProvider;

  public AuthDomainModule_ProvidesSSOServiceFactory(
      Provider<DeviceIdentifier> deviceIdentifierProvider, Provider<PrefsRepository> prefsProvider) {
    this.deviceIdentifierProvider = deviceIdentifierProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthUseCase get() {
    // The providers are resolved in the module method's argument order: identifier first,
    // preferences second.
    return providesSSOService(deviceIdentifierProvider.get(), prefsProvider.get());
  }

  public static AuthDomainModule_ProvidesSSOServiceFactory create(
      Provider<DeviceIdentifier> deviceIdentifierProvider, Provider<PrefsRepository> prefsProvider) {
    return new AuthDomainModule_ProvidesSSOServiceFactory(deviceIdentifierProvider, prefsProvider);
  }

  public static AuthUseCase providesSSOService(DeviceIdentifier identifier, PrefsRepository prefs) {
    AuthUseCase authUseCase = AuthDomainModule.INSTANCE.providesSSOService(identifier, prefs);
    Objects.requireNonNull(authUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return authUseCase;
  }
}
