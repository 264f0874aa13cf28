/*
 * Sets up the dependency graph through DaggerCore once, as the process starts.
 */
package com.norvivex;

import android.app.Application;

import com.norvivex.dagger.DaggerCore;

public class NorvivexApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerCore.init(this);
    }
}
