/*
 * MVP base fragment. Once the view exists, the subclass injects its presenter, and that presenter
 * is attached with this fragment as its view; it is detached again when the view is destroyed.
 * Injection goes through a FragmentComponent built from the application's component and a
 * FragmentModule wrapping this fragment.
 */
package com.obvador.zg.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.base.activity.BaseActivity;

import javax.inject.Inject;

/**
 *
 * MVP 的 Fragment 基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;


    /**
     * 抽象方法 每个子类都要使用的
     */
    protected abstract void initInject();

    /**
     * Builds a new component on every call, so two calls share no cached bindings, including the
     * Activity it provides.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .qWZWAppComponent(QWZWAPP.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }



    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initInject must set mPresenter at this point. If it leaves it null, attaching is skipped
        // and initEventAndData runs without a presenter.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
        // super runs last, after the presenter is attached and the data setup has run.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching comes before super, where SimpleFragment unbinds the views.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract void initEventAndData();

    @Override
    public void onError(String msg, BaseActivity.CallBackListener listener) {
        Logger.e("onError-----" + msg);
        msg.contains("401");
    }

    @Override
    public void showLoading() {

    }

   

    @Override
    public void dismissLoading() {

    }
}
