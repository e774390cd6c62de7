/*
 * Declares the activity-level injection graph. It draws on QWZWAppComponent and ActivityModule and
 * offers one inject method per screen. DaggerActivityComponent implements it: a caller builds that
 * with an app component, then calls the inject overload that matches the activity. Overloads are
 * chosen by the static type of the argument, so the activity must be passed as its own class.
 */
package com.obvador.zg.base.activity;

import com.obvador.zg.base.QWZWAppComponent;
import com.obvador.zg.base.scope.ActivityScope;
import com.obvador.zg.ui.MainEnterActivity;
import com.obvador.zg.ui.login.LoginActivity;
import com.obvador.zg.ui.login.forget.ForgetPassActivity;
import com.obvador.zg.ui.login.regster.RegisterAvtivity;
import com.obvador.zg.ui.mime.feedback.FeedBackActivity;
import com.obvador.zg.ui.mime.record.BuyRecordActivity;
import com.obvador.zg.ui.mime.selfinfo.MineActivity;
import com.obvador.zg.ui.mime.studycenter.StudyCenterActivity;
import com.obvador.zg.ui.mime.system.SystemSettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = QWZWAppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainEnterActivity activity);

    void inject(StudyCenterActivity activity);


    void inject(BuyRecordActivity activity);

    void inject(LoginActivity activity);

    void inject(RegisterAvtivity avtivity);

    void inject(ForgetPassActivity activity);

    void inject(SystemSettingActivity activity);

    void inject(FeedBackActivity activity);

    void inject(MineActivity activity);

}
