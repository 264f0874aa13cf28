/*
 * Gives Dagger the module's application Context on each get and refuses a null result.
 */
package com.norvivex.dagger.application.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderApplicationFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProviderApplicationFactory(AppModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providerApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProviderApplicationFactory(module);
  }

  /** Proxies {@link AppModule#providerApplication()}. */
  public static Context proxyProviderApplication(AppModule instance) {
    // Unlike get, this passes on whatever the module returns, null included.
    return instance.providerApplication();
  }
}
