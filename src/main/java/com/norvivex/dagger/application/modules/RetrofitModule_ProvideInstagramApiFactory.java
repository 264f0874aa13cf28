/*
 * Adapts RetrofitModule.provideInstagramApi to Dagger's Factory interface: each get() fetches a
 * Retrofit from the provider, passes it to the module and rejects a null InstagramApi with the
 * message shown. create() builds the factory; the static proxy calls the module directly, without
 * the provider or the null check.
 */
package com.norvivex.dagger.application.modules;

import com.norvivex.model.retrofit.api.InstagramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideInstagramApiFactory implements Factory<InstagramApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideInstagramApiFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramApi get() {
    // No result is kept; two get() calls run the module method twice.
    return Preconditions.checkNotNull(
        module.provideInstagramApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstagramApi> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideInstagramApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link RetrofitModule#provideInstagramApi(Retrofit)}. */
  public static InstagramApi proxyProvideInstagramApi(RetrofitModule instance, Retrofit retrofit) {
    return instance.provideInstagramApi(retrofit);
  }
}
