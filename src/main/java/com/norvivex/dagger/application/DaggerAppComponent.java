/*
 * Implements AppComponent by wiring module factory methods into a chain of memoized providers.
 * Builder collects a required AppModule and an optional RetrofitModule, and build creates the
 * component. initialize creates one provider per dependency, passing each the providers it needs.
 * Every accessor just calls get on its provider, so objects are created lazily on first request
 * and reused afterwards.
 */
package com.norvivex.dagger.application;

import android.content.Context;

import com.norvivex.dagger.application.modules.AppModule;
import com.norvivex.dagger.application.modules.AppModule_ProviderApplicationFactory;
import com.norvivex.dagger.application.modules.AppModule_ProviderPreferencesManagerFactory;
import com.norvivex.dagger.application.modules.AppModule_ProviderToastShowerFactory;
import com.norvivex.dagger.application.modules.RetrofitModule;
import com.norvivex.dagger.application.modules.RetrofitModule_ProvideConverterFactoryFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProvideGamesApiFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProvideGamesRetrofitFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProvideGsonFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProvideInstagramApiFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProvideInstagramRetrofitFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProviderGamesUrlFactory;
import com.norvivex.dagger.application.modules.RetrofitModule_ProviderInstagramUrlFactory;
import com.norvivex.model.PreferencesManager;
import com.norvivex.model.retrofit.api.GamesApi;
import com.norvivex.model.retrofit.api.InstagramApi;
import com.norvivex.utils.ToastShower;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providerApplicationProvider;

  private Provider<ToastShower> providerToastShowerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<String> providerGamesUrlProvider;

  private Provider<Retrofit> provideGamesRetrofitProvider;

  private Provider<GamesApi> provideGamesApiProvider;

  private Provider<String> providerInstagramUrlProvider;

  private Provider<Retrofit> provideInstagramRetrofitProvider;

  private Provider<InstagramApi> provideInstagramApiProvider;

  private Provider<PreferencesManager> providerPreferencesManagerProvider;

  /**
   * The assert is checked only when assertions are enabled; the constructor is private and is
   * called only from build with the builder itself.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in dependency order, because each factory receives the provider fields
   * it depends on at creation time. Moving a line above the provider it reads would hand that
   * factory null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the wrapped factory: the first get creates the object and
    // later gets return that same instance, which gives the singleton scope.
    this.providerApplicationProvider =
        DoubleCheck.provider(AppModule_ProviderApplicationFactory.create(builder.appModule));
    this.providerToastShowerProvider =
        DoubleCheck.provider(
            AppModule_ProviderToastShowerFactory.create(
                builder.appModule, providerApplicationProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(builder.retrofitModule));
    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideConverterFactoryFactory.create(
                builder.retrofitModule, provideGsonProvider));
    // One Retrofit.Builder, configured with the Gson-backed converter factory, is shared by the
    // games and Instagram Retrofit instances.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitBuilderFactory.create(
                builder.retrofitModule, provideConverterFactoryProvider));
    // The games base URL comes from a module method that takes the application Context.
    this.providerGamesUrlProvider =
        DoubleCheck.provider(
            RetrofitModule_ProviderGamesUrlFactory.create(
                builder.retrofitModule, providerApplicationProvider));
    // Combines the shared builder with the games URL; the games API provider below then depends on
    // this Retrofit instance.
    this.provideGamesRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideGamesRetrofitFactory.create(
                builder.retrofitModule, provideRetrofitBuilderProvider, providerGamesUrlProvider));
    this.provideGamesApiProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideGamesApiFactory.create(
                builder.retrofitModule, provideGamesRetrofitProvider));
    this.providerInstagramUrlProvider =
        DoubleCheck.provider(
            RetrofitModule_ProviderInstagramUrlFactory.create(
                builder.retrofitModule, providerApplicationProvider));
    // Same pattern as the games chain, using the Instagram URL provider with the shared builder.
    this.provideInstagramRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideInstagramRetrofitFactory.create(
                builder.retrofitModule,
                provideRetrofitBuilderProvider,
                providerInstagramUrlProvider));
    this.provideInstagramApiProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideInstagramApiFactory.create(
                builder.retrofitModule, provideInstagramRetrofitProvider));
    // The preferences manager depends only on the Context provider.
    this.providerPreferencesManagerProvider =
        DoubleCheck.provider(
            AppModule_ProviderPreferencesManagerFactory.create(
                builder.appModule, providerApplicationProvider));
  }

  /**
   * A getter triggers creation of the whole chain its dependency needs. For example, the first
   * getGamesApi builds Gson, the converter factory, the Retrofit builder, the games URL and the
   * games Retrofit in turn.
   */
  @Override
  public Context getContext() {
    return providerApplicationProvider.get();
  }

  @Override
  public ToastShower getToastShower() {
    return providerToastShowerProvider.get();
  }

  @Override
  public GamesApi getGamesApi() {
    return provideGamesApiProvider.get();
  }

  @Override
  public InstagramApi getInstagramApi() {
    return provideInstagramApiProvider.get();
  }

  @Override
  public PreferencesManager getPreferencesManager() {
    return providerPreferencesManagerProvider.get();
  }

  /**
   * Collects modules before build and can only be obtained through DaggerAppComponent.builder().
   */
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no AppModule was given, since the Context, toast helper
     * and preferences manager all come from it. A missing RetrofitModule is instead created with
     * its no-argument constructor.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects a null module immediately, so build's null check only catches a module
     * that was never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }
}
