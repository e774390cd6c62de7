/*
 * Screen where the user types feedback and submits it. The back button closes the screen. The
 * submit button checks that the trimmed text is not empty, wraps it in an AdviseSubmitBean and
 * hands it to the injected presenter. The presenter answers through onShowRes, which shows the
 * message and closes the screen.
 */
package com.obvador.zg.ui.mime.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvador.zg.R;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.bean.req.AdviseSubmitBean;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    /**
     * ButterKnife binds this from R.id.help_feedback; its text is read and trimmed each time
     * submit is pressed.
     */
    @BindView(R.id.help_feedback)
    EditText helpEdit;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.web_bar_back, R.id.btn_submit_comtent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.web_bar_back:
                finish();
                break;

            case R.id.btn_submit_comtent:

                /**
                 * 数据校验
                 */
                if(!checkData()){
                    // Blank or whitespace-only text stops here with a toast; for example "   "
                    // trims to "" and nothing is sent.
                    Toast.makeText(this,"请填入反馈信息",Toast.LENGTH_LONG).show();
                }else{
                    // Only the content is set here; the presenter adds uid, time, random and token
                    // before sending.
                    AdviseSubmitBean adviseSubmitBean  = new  AdviseSubmitBean();
                    adviseSubmitBean.setContent(helpEdit.getText().toString().trim());
                    mPresenter.submitSuggestion(adviseSubmitBean);
                }
                break;
        }
    }

    private boolean checkData() {
        return (!TextUtils.isEmpty(helpEdit.getText().toString().trim()));
    }

    @Override
    public void onShowRes(String  msg) {
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
        finish();
    }
}
