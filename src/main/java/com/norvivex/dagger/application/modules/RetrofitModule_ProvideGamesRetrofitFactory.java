/*
 * Adapts RetrofitModule.provideGamesRetrofit to Dagger's Factory interface by combining two
 * inputs, a Retrofit.Builder and a String from separate providers, into one Retrofit, throwing
 * with the message shown if the module returns null. create() builds the factory from the module
 * and both providers; the static proxy takes the builder and string directly.
 */
package com.norvivex.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideGamesRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<String> gamesUrlProvider;

  public RetrofitModule_ProvideGamesRetrofitFactory(
      RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<String> gamesUrlProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert gamesUrlProvider != null;
    this.gamesUrlProvider = gamesUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the builder provider is queried before the
    // gamesUrl provider on every call.
    return Preconditions.checkNotNull(
        module.provideGamesRetrofit(builderProvider.get(), gamesUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<String> gamesUrlProvider) {
    return new RetrofitModule_ProvideGamesRetrofitFactory(module, builderProvider, gamesUrlProvider);
  }

  /** Proxies {@link RetrofitModule#provideGamesRetrofit(Retrofit.Builder,String)}. */
  public static Retrofit proxyProvideGamesRetrofit(
      RetrofitModule instance, Retrofit.Builder builder, String gamesUrl) {
    return instance.provideGamesRetrofit(builder, gamesUrl);
  }
}
