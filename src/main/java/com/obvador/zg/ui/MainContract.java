package com.obvador.zg.ui;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;

/**
 * The main screen asks its presenter for nothing yet; the tabs load their own data.
 */
public class MainContract {

    public interface Presenter extends BasePresenter<View> {
    }

    public interface View extends BaseView {
    }
}
