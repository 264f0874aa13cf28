/*
 * Adapts RetrofitModule.provideInstagramRetrofit to Dagger's Factory interface: get() takes a
 * Retrofit.Builder and the instagramUrl String from two providers, lets the module combine them
 * into a Retrofit, and fails with the message shown on a null result. create() wires the module
 * and both providers into a new factory; the static proxy accepts the builder and URL as plain
 * arguments.
 */
package com.norvivex.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideInstagramRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<String> instagramUrlProvider;

  public RetrofitModule_ProvideInstagramRetrofitFactory(
      RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<String> instagramUrlProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert instagramUrlProvider != null;
    this.instagramUrlProvider = instagramUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the builder is fetched before the URL, and both
    // are fetched afresh on each call.
    return Preconditions.checkNotNull(
        module.provideInstagramRetrofit(builderProvider.get(), instagramUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<String> instagramUrlProvider) {
    return new RetrofitModule_ProvideInstagramRetrofitFactory(
        module, builderProvider, instagramUrlProvider);
  }

  /** Proxies {@link RetrofitModule#provideInstagramRetrofit(Retrofit.Builder,String)}. */
  public static Retrofit proxyProvideInstagramRetrofit(
      RetrofitModule instance, Retrofit.Builder builder, String instagramUrl) {
    return instance.provideInstagramRetrofit(builder, instagramUrl);
  }
}
