package com.obvador.zg.base.activity;

import com.orhanobut.logger.Logger;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;

import javax.inject.Inject;

/**
 *
 * MVP 的 Activity 基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    /**
     * Set by the subclass's initInject. It stays null if the subclass injects nothing, and the
     * lifecycle methods below allow that.
     */
    @Inject
    protected T mPresenter;

    /**
     * 抽象方法 每个子类都要使用的
     */
    protected abstract void initInject();

    /**
     * Builds a new component on each call, so every call yields fresh presenters.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .qWZWAppComponent(QWZWAPP.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Injection must precede attachView, and both run before SimpleActivity calls
        // initEventAndData, so setup code already has a presenter bound to this view.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detaching disposes the presenter's running requests, so no reply reaches a dead view.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(String msg, CallBackListener listener) {
        Logger.e("onError-----" + msg);
    }

    /**
     * Handed to {@link BaseView#onError} for the view to pass on; every presenter in the project
     * passes null, and no view calls back through it.
     */
    public interface CallBackListener {
    }
}
