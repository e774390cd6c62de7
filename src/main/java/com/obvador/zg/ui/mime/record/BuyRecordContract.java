/*
 * Pairs the purchase-record screen's interfaces: the presenter loads through loadHisClasses, then
 * calls showHisData with the list and finishFresh to close the refresh.
 */
package com.obvador.zg.ui.mime.record;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.response.BuyRecordClassBean;

import java.util.ArrayList;

public class BuyRecordContract {
    public interface View extends BaseView {


        public void showHisData(ArrayList<BuyRecordClassBean> buyRecordClassBeans);

     /**
      * The presenter calls this after every load attempt and when no user id is stored.
      */
     void finishFresh();
    }

    public interface Presenter extends BasePresenter<View> {


        public void loadHisClasses();
    }
}
