/*
 * Declares the singleton-scoped dependency graph built from AppModule and RetrofitModule, and the
 * objects callers may fetch from it. These are the Context, the toast helper, the games and
 * Instagram API clients, and the preferences manager. Each accessor returns the same instance for
 * the life of one component.
 */
package com.norvivex.dagger.application;

import android.content.Context;

import com.norvivex.dagger.application.modules.AppModule;
import com.norvivex.dagger.application.modules.RetrofitModule;
import com.norvivex.model.PreferencesManager;
import com.norvivex.model.retrofit.api.GamesApi;
import com.norvivex.model.retrofit.api.InstagramApi;
import com.norvivex.utils.ToastShower;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, RetrofitModule.class})
public interface AppComponent {
        Context getContext();

        ToastShower getToastShower();

        GamesApi getGamesApi();

        InstagramApi getInstagramApi();

        PreferencesManager getPreferencesManager();

}
