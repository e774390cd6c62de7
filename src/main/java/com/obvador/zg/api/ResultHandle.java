/*
 * RxJava Consumer that routes a BaseRespBean reply by its code: 2000 calls success. Any other code
 * calls error and then toasts the server message, unless that message is empty or equals 失败
 * ignoring case.
 */
package com.obvador.zg.api;

import android.text.TextUtils;
import android.util.Log;

import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.wigets.WidgetUtils;

import io.reactivex.functions.Consumer;

/**
 *
 * 结果处理
 * @param <T>
 */
public abstract  class ResultHandle<T> implements Consumer<T> {
    @Override
    public void accept(T t) {
        // T must be a BaseRespBean; any other item throws ClassCastException.
        BaseRespBean baseResponse = (BaseRespBean) t;
        Log.e("ZG","baseResponse"+baseResponse.getMsg());
        Log.e("ZG","baseResponse"+baseResponse.getCode());
        Log.e("ZG","baseResponse"+(baseResponse.getCode()==2000));
        if (baseResponse.getCode() == 2000) {
            success(t);
            Log.e("ZG","baseResponse"+t);
            return;
        } else {
            error(t);
            String notifyMsg="";
            // Example: code 4001 with an empty message calls error but shows no toast.
            if(!TextUtils.isEmpty(baseResponse.getMsg())&&!baseResponse.getMsg().equalsIgnoreCase("失败")){
                notifyMsg= baseResponse.getMsg();
                showToast(notifyMsg);
            }
            Log.e("ZG","AAA"+""+baseResponse.getMsg());
        }
    }

    private void showToast(String notifyMsg) {
        WidgetUtils.getInstance().showToast(notifyMsg);
    }

    public abstract void success(T t);
    protected abstract void error(T t);
}
