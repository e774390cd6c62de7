/*
 * Presenter contract with attachView, which takes a view of type T, and detachView.
 */
package com.obvador.zg.base;

public interface BasePresenter <T extends BaseView>{
    void attachView(T baseView);
    void detachView();
}
