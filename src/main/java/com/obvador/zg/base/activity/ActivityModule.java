package com.obvador.zg.base.activity;

import android.app.Activity;

import com.obvador.zg.base.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity an ActivityComponent is built for. ActivityComponent exposes nothing from it,
 * so DaggerActivityComponent only checks it for null.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
