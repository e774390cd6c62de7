/*
 * Dagger module that hands out the application instance given to its constructor and binds
 * PreferencesHelper to ImplPreferencesHelper, both in singleton scope.
 */
package com.obvador.zg.base;

import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.app.prefs.ImplPreferencesHelper;
import com.obvador.zg.app.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class QWZWAppModule {

    private QWZWAPP qwzwapp;

    public QWZWAppModule(QWZWAPP qwzwapp) {
        this.qwzwapp = qwzwapp;
    }

    @Provides
    @Singleton
    QWZWAPP getQWZWApp() {
        return qwzwapp;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper){
        return implPreferencesHelper;
    }
}
