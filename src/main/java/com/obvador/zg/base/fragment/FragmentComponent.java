/*
 * Declares fragment-level injection: an Activity binding exposed to callers and an inject method
 * for each of four fragments, drawing on QWZWAppComponent and FragmentModule under FragmentScope.
 */
package com.obvador.zg.base.fragment;

import android.app.Activity;

import com.obvador.zg.base.QWZWAppComponent;
import com.obvador.zg.ui.home.HomeFragment;
import com.obvador.zg.ui.mime.MineFragment;
import com.obvador.zg.ui.onclass.WatchFragment;
import com.obvador.zg.ui.pre.PreFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = QWZWAppComponent.class,modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    void inject(HomeFragment fragment);

    void inject(PreFragment fragment);


    void inject(MineFragment fragment);

    void inject(WatchFragment fragment);

}
