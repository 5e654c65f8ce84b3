package br.gov.obletor.habitacao.data.common.remote;

import hh.a0_2;

import java.util.Objects;

import kd.a_2;

public final class NetworkModule_ProvideRetrofitFactory implements a_2<a0_2> {
  public static NetworkModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static a0_2 provideRetrofit() {
    // A null from the module throws NullPointerException with this message.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public a0_2 get() {
    // Nothing is cached here: every get() calls the module again, so any sharing rests with the
    // module.
    return provideRetrofit();
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitFactory INSTANCE = new NetworkModule_ProvideRetrofitFactory();

    private InstanceHolder() {}
  }
}
