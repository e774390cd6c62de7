/*
 * Pairs the feedback screen's interfaces: the view passes the filled bean to submitSuggestion, and
 * the presenter reports back through onShowRes.
 */
package com.obvador.zg.ui.mime.feedback;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.req.AdviseSubmitBean;

public class FeedBackContract {
    public interface View extends BaseView {


        void onShowRes(String  msg);

    }

    public interface Presenter extends BasePresenter<View> {


        void submitSuggestion(AdviseSubmitBean adviseSubmitBean);
    }
}
