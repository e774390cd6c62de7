/*
 * Declares the personal info screen's presenter and view pair. The presenter fetches student info,
 * time zones, languages and phone area codes and submits profile updates, and the view receives
 * each fetched result through its matching callback.
 */
package com.obvador.zg.ui.mime.selfinfo;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.req.UpdateUserInfoReq;
import com.obvador.zg.bean.response.LanguageBean;
import com.obvador.zg.bean.response.PhoneAreawarpBean;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.TimeZoneBean;

import java.util.ArrayList;

public class MineInfoContract {


    public interface View extends BaseView {
        void onResStudentInfo(StudentBean bean);

        void onResTimeZone(ArrayList<TimeZoneBean> bean);

        void onResLanguage(ArrayList<LanguageBean> bean);

        void showAreaCode(ArrayList<PhoneAreawarpBean> bean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getStudentInfo();

        void getTimeZone();

        void getLanguage();

        /**
         * No view callback pairs with this call.
         */
        void updateUserInfo(UpdateUserInfoReq req);

        void getAreaCode();

    }

}
