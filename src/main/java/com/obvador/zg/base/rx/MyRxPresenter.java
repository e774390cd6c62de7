package com.obvador.zg.base.rx;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base for RxJava requests: keeps the attached view in mView and every running request
 * added with addSubscribe, and disposes them all when the view detaches.
 */
public class MyRxPresenter<T extends BaseView> implements BasePresenter<T> {

    /**
     * The attached view; null before attachView and after detachView.
     */
    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
