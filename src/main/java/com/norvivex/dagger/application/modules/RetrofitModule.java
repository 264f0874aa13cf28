/*
 * Builds the network stack as a chain of singletons. One Gson feeds one converter factory, which
 * goes into one shared Retrofit builder; that builder and a named base URL read from resources
 * give two Retrofit instances, each of which creates one API interface. The @Named qualifiers keep
 * the two URLs and the two Retrofit instances apart, since each pair shares a type.
 */
package com.norvivex.dagger.application.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.norvivex.R;
import com.norvivex.model.retrofit.api.GamesApi;
import com.norvivex.model.retrofit.api.InstagramApi;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Provides;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
@Singleton
public class RetrofitModule {
    /**
     * Each constant tags both the provider and the parameter that asks for it, so the two sides
     * match.
     */
    private static final String GAMES = "games";
    private static final String INSTAGRAM = "instagram";

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Converter.Factory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder(Converter.Factory converterFactory) {
        return new Retrofit.Builder().addConverterFactory(converterFactory);
    }

    /**
     * The base URLs are string resources, so each build points at its own servers.
     */
    @Provides
    @Singleton
    @Named(GAMES)
    String providerGamesUrl(Context context) {
        return context.getString(R.string.api_value_games_url);
    }

    @Provides
    @Singleton
    @Named(INSTAGRAM)
    String providerInstagramUrl(Context context) {
        return context.getString(R.string.api_value_instagram_url);
    }

    @Provides
    @Singleton
    @Named(GAMES)
    Retrofit provideGamesRetrofit(Retrofit.Builder builder, @Named(GAMES) String gamesUrl) {
        // Both Retrofit providers call baseUrl on the one shared builder. Each build keeps the URL
        // set at that moment, so the second call changes the builder but not the Retrofit already
        // built. Retrofit rejects a URL it cannot parse, and a URL with a path must end in "/".
        return builder.baseUrl(gamesUrl).build();
    }

    @Provides
    @Singleton
    @Named(INSTAGRAM)
    Retrofit provideInstagramRetrofit(Retrofit.Builder builder, @Named(INSTAGRAM) String instagramUrl) {
        return builder.baseUrl(instagramUrl).build();
    }

    @Provides
    @Singleton
    GamesApi provideGamesApi(@Named(GAMES) Retrofit retrofit) {
        // Returns a proxy that turns each call on the GamesApi interface into a request against
        // the games URL.
        return retrofit.create(GamesApi.class);
    }

    @Provides
    @Singleton
    InstagramApi provideInstagramApi(@Named(INSTAGRAM) Retrofit retrofit) {
        return retrofit.create(InstagramApi.class);
    }
}
