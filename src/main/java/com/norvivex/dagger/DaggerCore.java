/*
 * Holds one application-wide AppComponent in a static field. init builds it from the given Context
 * through AppModule and must run before getAppComponent, which otherwise returns null. Calling
 * init again replaces the component, and with it every singleton it holds.
 */
package com.norvivex.dagger;

import android.content.Context;

import com.norvivex.dagger.application.AppComponent;
import com.norvivex.dagger.application.DaggerAppComponent;
import com.norvivex.dagger.application.modules.AppModule;

public final class DaggerCore {
    private static AppComponent sAppComponent;

    private DaggerCore() {

    }

    private static AppComponent createComponent(Context context) {
        return DaggerAppComponent.builder().appModule(new AppModule(context)).build();
    }

    public static void init(Context context) {
        sAppComponent = createComponent(context);
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
