package com.norvivex.dagger.application.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives Dagger the module's Gson by calling RetrofitModule.provideGson on each get. That method
 * builds a new Gson each time, so reuse depends on caching outside this class.
 */
public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link RetrofitModule#provideGson()}. */
  public static Gson proxyProvideGson(RetrofitModule instance) {
    // Skips the null check that get applies.
    return instance.provideGson();
  }
}
