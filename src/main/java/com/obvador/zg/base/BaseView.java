/*
 * View contract to show and dismiss loading, and to report errors with a callback.
 */
package com.obvador.zg.base;

import com.obvador.zg.base.activity.BaseActivity;

public interface BaseView {
    void showLoading();
    void dismissLoading();
    void onError(String msg, BaseActivity.CallBackListener callbackListener);
}
