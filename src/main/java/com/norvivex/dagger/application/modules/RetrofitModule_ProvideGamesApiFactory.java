/*
 * Adapts RetrofitModule.provideGamesApi to Dagger's Factory interface: get() takes a Retrofit from
 * the injected provider, lets the module turn it into a GamesApi and throws with the message shown
 * if the module returns null. The static proxy skips both the provider and that null check.
 */
package com.norvivex.dagger.application.modules;

import com.norvivex.model.retrofit.api.GamesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideGamesApiFactory implements Factory<GamesApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideGamesApiFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GamesApi get() {
    // A Retrofit is requested on every call, so reuse depends entirely on the provider passed in.
    return Preconditions.checkNotNull(
        module.provideGamesApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GamesApi> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideGamesApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link RetrofitModule#provideGamesApi(Retrofit)}. */
  public static GamesApi proxyProvideGamesApi(RetrofitModule instance, Retrofit retrofit) {
    return instance.provideGamesApi(retrofit);
  }
}
