/*
 * Runs the settings screen, where every tappable row goes through onViewClicked and is dispatched
 * by view id. Feedback opens a routed screen, and the three agreement or about rows open the
 * shared web route with a different URL constant in its "url" extra. The logout button clears the
 * stored user id, posts event 102 and brings MainEnterActivity back to the top. The bar's back
 * button finishes this screen.
 */
package com.obvador.zg.ui.mime.system;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.R;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.activity.SimpleActivity;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.ui.MainEnterActivity;
import com.obvador.zg.util.QWZWUrlConstant;

import org.greenrobot.eventbus.EventBus;

public class SystemSettingActivity extends SimpleActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {

    }


    /**
     * Every id in this list must also have a case below and a listener in the generated binding,
     * or its taps are ignored. An id with no case falls through silently.
     */
    @OnClick({R.id.feedback_relay,R.id.privacy_agreement_useer_relay,R.id.user_agreement_relay,R.id.btn_login_back,R.id.web_bar_back,R.id.privacy_agreement_relay,R.id.clear_image_cache})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.feedback_relay:
                ARouter.getInstance().build("/ui/mime/feedback/FeedBackActivity").navigation();
                break;
            case R.id.privacy_agreement_useer_relay:
                ///  用户协议界面
                ARouter.getInstance()
                        .build("/ui/WebActivty")
                        .withString("url", QWZWUrlConstant.USER_Private_USER)
                        .navigation();
                break;

            case R.id.user_agreement_relay:
                ///  关于我们
                ARouter.getInstance()
                        .build("/ui/WebActivty")
                        .withString("url", QWZWUrlConstant.ABOUNT_US)
                        .navigation();
                break;
            case R.id.btn_login_back:
                // The stored id is cleared before the event is posted, so code reacting to event
                // 102 or to the main screen reads the cleared value.
                QWZWAPP.getAppComponent().getPreferHelper().putStringValue("USER_INFO_ID", "");
                EventBus.getDefault().post(new MessageEvent(102));
                Intent intent = new Intent(SystemSettingActivity.this,MainEnterActivity.class);
                // CLEAR_TOP finishes every activity above an existing MainEnterActivity, this
                // screen included. SINGLE_TOP then reuses that instance through onNewIntent
                // instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.web_bar_back:
                finish();
                break;
            case R.id.privacy_agreement_relay:
                ///  隐私协议界面
                ARouter.getInstance()
                        .build("/ui/WebActivty")
                        .withString("url", QWZWUrlConstant.USER_Private)
                        .navigation();
                break;
            case R.id.clear_image_cache:
                break;

        }
    }
}
