/*
 * Supplies an MFPAuthUseCase from the MFPModule singleton through a stateless factory. create
 * returns the single instance kept in InstanceHolder, and both get and the static method call the
 * module on every use.
 */
package br.gov.obletor.habitacao.domain.auth.mf.di;

import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class MFPModule_ProvidesMFPAuthServiceFactory implements Provider {
  @Override
  public MFPAuthUseCase get() {
    return providesMFPAuthService();
  }

  public static MFPModule_ProvidesMFPAuthServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MFPAuthUseCase providesMFPAuthService() {
    MFPAuthUseCase mfpAuthUseCase = MFPModule.INSTANCE.providesMFPAuthService();
    // A null from the module raises a NullPointerException here.
    Objects.requireNonNull(mfpAuthUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return mfpAuthUseCase;
  }

  public static final class InstanceHolder {
    private static final MFPModule_ProvidesMFPAuthServiceFactory INSTANCE = new MFPModule_ProvidesMFPAuthServiceFactory();

    private InstanceHolder() {}
  }
}
