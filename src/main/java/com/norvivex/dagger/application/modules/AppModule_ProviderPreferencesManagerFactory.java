/*
 * Adapts AppModule.providerPreferencesManager to Dagger's Factory interface: get() pulls a Context
 * from the injected provider, hands it to the module method, and turns a null result into an
 * exception carrying the message shown. create() is the usual way to build the factory, and the
 * static proxy calls the module method directly with a Context the caller supplies.
 */
package com.norvivex.dagger.application.modules;

import android.content.Context;

import com.norvivex.model.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderPreferencesManagerFactory implements Factory<PreferencesManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProviderPreferencesManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    // Nothing is cached here; each get() runs the module method again.
    return Preconditions.checkNotNull(
        module.providerPreferencesManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProviderPreferencesManagerFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#providerPreferencesManager(Context)}. */
  public static PreferencesManager proxyProviderPreferencesManager(
      AppModule instance, Context context) {
    return instance.providerPreferencesManager(context);
  }
}
