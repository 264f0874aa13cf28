package com.norvivex.dagger.application.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the games base URL for Dagger: each get takes a Context from contextProvider and reads
 * the string resource through RetrofitModule.providerGamesUrl. The string is read again on every
 * call.
 */
public final class RetrofitModule_ProviderGamesUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProviderGamesUrlFactory(
      RetrofitModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Active only when assertions are enabled, like the check on the module above.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A resource id that does not exist makes getString throw Resources.NotFoundException before
    // the null check runs.
    return Preconditions.checkNotNull(
        module.providerGamesUrl(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProviderGamesUrlFactory(module, contextProvider);
  }

  /** Proxies {@link RetrofitModule#providerGamesUrl(Context)}. */
  public static String proxyProviderGamesUrl(RetrofitModule instance, Context context) {
    return instance.providerGamesUrl(context);
  }
}
