/*
 * Supplies application-wide singletons: the Context handed to the constructor, plus a ToastShower
 * and a PreferencesManager that are both built from that same Context.
 */
package com.norvivex.dagger.application.modules;

import android.content.Context;

import com.norvivex.model.PreferencesManager;
import com.norvivex.utils.ToastShower;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class AppModule {
    /**
     * Returned unchanged for every Context request, so the other two providers in this module
     * receive this instance.
     */
    private final Context mContext;

    public AppModule(final Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context providerApplication() {
        return mContext;
    }

    @Provides
    @Singleton
    ToastShower providerToastShower(Context context){
        return new ToastShower(context);
    }

    @Provides
    @Singleton
    PreferencesManager providerPreferencesManager(Context context){
        return PreferencesManager.create(context);
    }
}
