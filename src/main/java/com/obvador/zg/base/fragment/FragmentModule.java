package com.obvador.zg.base.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the Activity that hosts the fragment a FragmentComponent is built for.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Read when the component's getActivity() is first called; the fragment must be attached by
     * then, or this returns null and the generated factory throws.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
