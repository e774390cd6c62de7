/*
 * Shows the signed-in student's profile card and sends taps on its rows to other screens. On each
 * onResume the fragment asks the injected MinePresenter for student info. The answer comes back
 * through onResStudentInfo and is written into the bound views on the UI thread. The fragment also
 * registers itself with the RoomClient singleton for both callback interfaces, at start and again
 * before its device-check join, and clears that registration in onDestroy. The room callbacks only
 * log or do nothing.
 */
package com.obvador.zg.ui.mime;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.room.RoomClient;
import com.obvador.zg.R;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.base.fragment.BaseFragment;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.util.QWZWUrlConstant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<MinePresenter>
        implements MineContract.View, JoinmeetingCallBack, MeetingNotify {


    /**
     * MineFragment_ViewBinding fills these from the fragment_me layout and sets them back to null
     * in unbind.
     */
    @BindView(R.id.user_name_tv)
    TextView userName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_login_time)
    TextView tvLoginTime;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.header_default_img)
    CircleImageView defaultHeadImage;



    @Override
    protected int getLayoutRes() {
        // MineFragment_ViewBinding looks up the ids it binds in this layout, so they must exist
        // there.
        return R.layout.fragment_me;
    }

    @Override
    protected void initEventAndData() {

        // The fragment implements both JoinmeetingCallBack and MeetingNotify, so it is passed for
        // both slots.
        RoomClient.getInstance().regiestInterface(this, this);
    }

    @Override
    protected void initInject() {
        // This fills mPresenter. onResume dereferences mPresenter, so injection must have run
        // before the fragment resumes.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The room keeps its callbacks past this fragment otherwise.
        RoomClient.getInstance().regiestInterface(null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile reloads on every resume, so the card shows changes made on screens opened
        // from here once the user returns.
        mPresenter.getStudentInfo();


    }

    @OnClick({R.id.relayout_setting, R.id.relayout_self_info, R.id.study_center_relay,

            R.id.relay_buy_class,

            R.id.class_buy_record_relay,

            R.id.relayout_check_device,

            R.id.relay_invite_friend, R.id.user_info_bg, R.id.id_edit_img})
    public void onViewClicked(View view) {


        // Each id handled here must also be listed in @OnClick and wired in
        // MineFragment_ViewBinding, or its case never runs.
        switch (view.getId()) {
            // This case falls through on purpose: the card background, the edit icon and the
            // self-info row all open the same screen.
            case R.id.user_info_bg:

            case R.id.id_edit_img:
            case R.id.relayout_self_info:

                ARouter.getInstance().build("/ui/mime/selfinfo/MineActivity").navigation();
                break;
            case R.id.relay_invite_friend:

                // Opens the web page screen with a fixed title and the share URL from
                // QWZWUrlConstant.
                ARouter.getInstance().build("/ui/WebActivty").withString("titleName", "邀请好友").withString("url", QWZWUrlConstant.TOShareUrl).navigation();

                break;

            case R.id.relay_buy_class:

                ARouter.getInstance().build("/ui/mime/record/BuyRecordActivity").navigation();

                break;


            case R.id.study_center_relay:
                ARouter.getInstance().build("/ui/mime/studycenter/StudyCenterActivity").navigation();
                break;
            case R.id.relayout_check_device:

                // Joins a fixed test room to check the device
                HashMap<String, Object> hashMap = new HashMap<>();

                // The host comes from RoomClient.webServer. The port and the other entries are
                // fixed values used only for this check.
                hashMap.put("host", RoomClient.webServer);
                hashMap.put("port", 443);
                hashMap.put("serial", "64079621");
                hashMap.put("nickname", "tester");
                hashMap.put("clientType", "2");
                hashMap.put("userrole", 2);

                // The classes tab may have taken the callbacks for its own join since.
                RoomClient.getInstance().regiestInterface(this, this);
                // The outcome comes back through the callbacks registered just above, which here
                // only log or do nothing.
                RoomClient.getInstance().joinRoom(getActivity(), hashMap);
                break;
            case R.id.class_buy_record_relay:

                // This row does not navigate. It posts a MessageEvent with code 103 on the default
                // EventBus for whichever subscriber handles that code.
                EventBus.getDefault().post(new MessageEvent(103));
                break;


            case R.id.relayout_setting:
                ARouter.getInstance().build("/ui/mime/system/SystemSettingActivity").navigation();
                break;

            default:
                break;
        }

    }


    @Override
    public void onResStudentInfo(StudentBean bean) {

        // A null bean is ignored, so the card keeps whatever it showed before.
        if (bean != null) {
            // runOnUiThread runs the block at once when the caller is already on the UI thread,
            // which is where the presenter delivers results.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvLoginTime.setText(bean.getCountryTime().getTimes());
                    if (!TextUtils.isEmpty(bean.getStudent().getPic())) {
                        // Skipping the memory cache means a new picture stored under the same URL
                        // is loaded again rather than served from memory.
                        Glide.with(getActivity()).load(bean.getStudent().getPic()).skipMemoryCache(true).into(defaultHeadImage);

                    }

                    // The nickname is shown when it is non-null and non-empty. Otherwise the
                    // username is used, so a nickname of "" shows the username.
                    if (bean.getStudent().getNickname()!=null && bean.getStudent().getNickname().length()!=0){
                        userName.setText(bean.getStudent().getNickname());

                    }else {
                        userName.setText(bean.getStudent().getUsername());

                    }

                    tvArea.setText(bean.getCountryTime().getCountry());

                    // Prefixes the level, so a level of 3 shows as "Lv 3".
                    levelTv.setText("Lv " + bean.getStudent().getLevel());


                }
            });


        }

    }


    @Override
    public void callBack(int i) {

        Log.e("ZG", "i" + i);

    }

    @Override
    public void onKickOut(int i, String s) {

        Log.e("ZG", " s" + s);

    }

    @Override
    public void onClassBegin() {
        Log.e("ZG", " onClassBegin");

    }

    @Override
    public void onClassDismiss() {


    }

    @Override
    public void joinRoomComplete() {

    }

    @Override
    public void onLeftRoomComplete() {

    }

    @Override
    public void onEnterRoomFailed(int i, String s) {

    }

    @Override
    public void onWarning(int i) {

    }

    @Override
    public void onError(String s, BaseActivity.CallBackListener callBackListener) {

    }

    @Override
    public void onCameraDidOpenError() {

    }
}
