package com.obvador.zg.ui.home;

import com.obvador.zg.api.ApiService;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.base.rx.MyRxPresenter;

import javax.inject.Inject;

/**
 * Presenter of HomeFragment. FragmentComponent still builds one, but no screen shows that
 * fragment, so it makes no requests.
 */
public class HomePresenter extends MyRxPresenter<BaseView> {
    private ApiService apiService;

    @Inject
    public HomePresenter(ApiService apiService) {
        this.apiService = apiService;
    }
}
