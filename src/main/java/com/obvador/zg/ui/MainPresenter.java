package com.obvador.zg.ui;

import com.obvador.zg.api.ApiService;
import com.obvador.zg.base.rx.MyRxPresenter;

import javax.inject.Inject;

/**
 * Presenter of the main screen. It only holds the ApiService; the three tabs have their own
 * presenters.
 */
public class MainPresenter extends MyRxPresenter<MainContract.View> implements MainContract.Presenter {
    private ApiService apiService;

    @Inject
    public MainPresenter(ApiService apiService) {
        this.apiService = apiService;
    }
}
