/*
 * Exposes the ApiService built by the NetworkModule singleton as a javax.inject Provider; create
 * returns one shared factory and get forwards to the static provideApiService.
 */
package br.gov.obletor.habitacao.data.common.remote;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Provider<ApiService> {
  public static NetworkModule_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideApiService() {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing null to callers.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    return provideApiService();
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideApiServiceFactory INSTANCE = new NetworkModule_ProvideApiServiceFactory();

    private InstanceHolder() {}
  }
}
