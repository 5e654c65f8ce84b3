/*
 * Exposes the Retrofit instance built by the NetworkModule singleton as a javax.inject Provider,
 * with get simply forwarding to the static provideRetrofit.
 */
package br.gov.obletor.habitacao.data.common.remote;

import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  public static NetworkModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  /**
   * The nested holder delays building the single factory until create first touches
   * InstanceHolder, and class initialization runs only once, so every create call sees that same
   * object.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitFactory INSTANCE = new NetworkModule_ProvideRetrofitFactory();

    private InstanceHolder() {}
  }
}
