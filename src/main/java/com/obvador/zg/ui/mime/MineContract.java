/*
 * Pairs the profile screen's view, which receives a StudentBean, with a presenter whose
 * getStudentInfo call loads it.
 */
package com.obvador.zg.ui.mime;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.response.StudentBean;

public class MineContract {

    public interface View extends BaseView {


        void onResStudentInfo(StudentBean bean);

    }

    public interface Presenter extends BasePresenter<View> {
        public void getStudentInfo();


    }
}
