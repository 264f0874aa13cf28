package com.norvivex.dagger.application.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Lets Dagger build the Gson converter factory: each get takes a Gson from gsonProvider and passes
 * it to RetrofitModule.provideConverterFactory. Nothing is cached in this class, so singleton
 * behavior must come from whatever wraps it.
 */
public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  /**
   * Asked again on every get, so the Gson a call receives depends on that provider's own scoping.
   */
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(
      RetrofitModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // A null from the module throws NullPointerException with this message before Retrofit ever
    // sees it.
    return Preconditions.checkNotNull(
        module.provideConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(
      RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  /** Proxies {@link RetrofitModule#provideConverterFactory(Gson)}. */
  public static Converter.Factory proxyProvideConverterFactory(RetrofitModule instance, Gson gson) {
    return instance.provideConverterFactory(gson);
  }
}
