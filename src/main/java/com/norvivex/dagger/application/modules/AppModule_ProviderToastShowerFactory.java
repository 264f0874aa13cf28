/*
 * Adapts AppModule.providerToastShower to Dagger's Factory interface: each get() asks the Context
 * provider for a Context, passes it to the module method and fails with the message shown if that
 * returns null. create() wraps the module and provider in a new factory; the static proxy skips
 * the provider and the null check and calls the module directly.
 */
package com.norvivex.dagger.application.modules;

import android.content.Context;

import com.norvivex.utils.ToastShower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderToastShowerFactory implements Factory<ToastShower> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProviderToastShowerFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastShower get() {
    return Preconditions.checkNotNull(
        module.providerToastShower(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastShower> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProviderToastShowerFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#providerToastShower(Context)}. */
  public static ToastShower proxyProviderToastShower(AppModule instance, Context context) {
    return instance.providerToastShower(context);
  }
}
