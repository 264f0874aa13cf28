/*
 * Adapts RetrofitModule.provideRetrofitBuilder to Dagger's Factory interface: get() obtains a
 * Converter.Factory from its provider, passes it to the module to produce a Retrofit.Builder and
 * throws with the message shown if that is null. The static proxy takes the converter factory
 * directly and skips the null check.
 */
package com.norvivex.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(
      RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider) {
    assert module != null;
    this.module = module;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each call yields whatever the module returns for a freshly requested converter; this class
    // stores neither the builder nor the converter.
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(converterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(module, converterFactoryProvider);
  }

  /** Proxies {@link RetrofitModule#provideRetrofitBuilder(Converter.Factory)}. */
  public static Retrofit.Builder proxyProvideRetrofitBuilder(
      RetrofitModule instance, Converter.Factory converterFactory) {
    return instance.provideRetrofitBuilder(converterFactory);
  }
}
