package com.norvivex.dagger.application.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Works like the games URL factory but for the Instagram base URL: each get takes a Context from
 * contextProvider and passes it to RetrofitModule.providerInstagramUrl. Nothing is cached here.
 */
public final class RetrofitModule_ProviderInstagramUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProviderInstagramUrlFactory(
      RetrofitModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The checkNotNull guards against a null result; a missing resource id fails earlier, inside
    // getString, with Resources.NotFoundException.
    return Preconditions.checkNotNull(
        module.providerInstagramUrl(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProviderInstagramUrlFactory(module, contextProvider);
  }

  /** Proxies {@link RetrofitModule#providerInstagramUrl(Context)}. */
  public static String proxyProviderInstagramUrl(RetrofitModule instance, Context context) {
    // Skips the null check, so a caller using it gets the raw value.
    return instance.providerInstagramUrl(context);
  }
}
