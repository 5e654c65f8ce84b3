/*
 * Supplies an MFPChallengeHandler by delegating to the MFPModule singleton with an AuthUseCase and
 * a Context. An instance keeps one provider per dependency and resolves both on each get. The
 * static providesChallengeHandler lets callers that already hold the values skip the providers.
 */
package br.gov.obletor.habitacao.domain.auth.mf.di;

import android.content.Context;

import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandler;
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class MFPModule_ProvidesChallengeHandlerFactory implements Provider {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Context> contextProvider;

  public MFPModule_ProvidesChallengeHandlerFactory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<Context> contextProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MFPChallengeHandler get() {
    // The AuthUseCase provider is resolved before the Context provider, in the same order as the
    // module method's arguments.
    return providesChallengeHandler(authUseCaseProvider.get(), contextProvider.get());
  }

  public static MFPModule_ProvidesChallengeHandlerFactory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<Context> contextProvider) {
    return new MFPModule_ProvidesChallengeHandlerFactory(authUseCaseProvider, contextProvider);
  }

  public static MFPChallengeHandler providesChallengeHandler(AuthUseCase authUseCase,
      Context context) {
    MFPChallengeHandler handler = MFPModule.INSTANCE.providesChallengeHandler(authUseCase, context);
    // A null handler from the module stops here with a NullPointerException.
    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
