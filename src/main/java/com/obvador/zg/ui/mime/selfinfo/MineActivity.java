/*
 * Shows the student's profile and sends each edit to the presenter as an UpdateUserInfoReq. Most
 * edits fill only the changed field. Student info and area codes are requested first.
 * onResStudentInfo fills the fields and then requests time zones, languages and area codes. Their
 * callbacks turn the student's ids into picker indexes. Watchers mirror the two name fields into
 * editNameStr and editNickNamaStr, which are saved when focus leaves or on back, while pickers
 * save on selection. The avatar goes through a storage permission check, TakePhoto's gallery pick
 * and takeSuccess, which uploads it as Base64.
 */
package com.obvador.zg.ui.mime.selfinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.orhanobut.logger.Logger;
import com.obvador.zg.R;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.bean.req.UpdateUserInfoReq;
import com.obvador.zg.bean.response.LanguageBean;
import com.obvador.zg.bean.response.PhoneAreawarpBean;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.TimeZoneBean;
import com.obvador.zg.util.SystemUtil;
import com.obvador.zg.wigets.WidgetUtils;
import com.obvador.zg.wigets.choosecode.PickActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, TakePhoto's result and permission listener, and the
 * EasyPermissions callback target. mPresenter comes from BaseActivity and is filled through
 * initInject before onCreate uses it.
 */
public class MineActivity extends BaseActivity<MineInfoPresenter> implements InvokeListener, MineInfoContract.View, TakePhoto.TakeResultListener, EasyPermissions.PermissionCallbacks {
    /**
     * Latest text of tvUserName, kept by its watcher and seeded in onResStudentInfo. It is sent as
     * username on blur, on back and on the back button.
     */
    private String editNameStr = "";
    /**
     * Latest text of tvEditName, sent as nickname. It is seeded with the nickname, or with the
     * username when the nickname is empty.
     */
    private String editNickNamaStr = "";
    @BindView(R.id.head_image_icon)
    ImageView headImg;

    @BindView(R.id.tv_user_name)
    EditText tvEditName;
    @BindView(R.id.id_phone_input)
    EditText tvEditePhone;
    @BindView(R.id.id_user_email_tv)
    EditText tvEmailName;

    @BindView(R.id.edit_name_btn)
    TextView tvEditNameClick;

    @BindView(R.id.id_tv_sex)
    TextView tvSexTv;
    @BindView(R.id.id_tv_age)
    TextView tvAge;

    @BindView(R.id.id_choose_area)
    TextView tvPhoneArea;

    @BindView(R.id.tv_time_area)
    TextView tvArea;
    @BindView(R.id.id_user_name_tv)
    EditText tvUserName;

    @BindView(R.id.tv_level_content)
    TextView tvLevel;

    @BindView(R.id.id_choose_langage)
    TextView tvChooseLangage;

    private static final int RC_CAMERA_PERM = 123;

    /**
     * Null until onResTimeZone and onResLanguage run. The picker taps check for null and do
     * nothing until then.
     */
    private ArrayList<TimeZoneBean> timeZoneBeans;
    private ArrayList<LanguageBean> languageBeans;

    private boolean isBackClick = false;

    /**
     * Rebuilt from the bean lists each time a picker opens, so they always match the latest lists.
     */
    private String[] dataTimeZone = new String[]{};
    private String[] languageArr = new String[]{};
    private ArrayList<PhoneAreawarpBean> areaCode = new ArrayList<>();

    /**
     * Replaced each time getTakePhoto runs. cameraTask and onPermissionsGranted use whichever
     * instance was built last.
     */
    private TakePhoto takePhoto;
    /**
     * Stored by invoke when TakePhoto has to wait for a permission. It is handed back to
     * PermissionManager when the result arrives.
     */
    private InvokeParam invokeParam;
    private StudentBean studentBean;
    private String iconPath;

    /**
     * Picker preselections, updated on each pick. curage lies in 1..50, matching the age picker
     * range. curSex is 0 for 男, 1 for 女 and -1 for none.
     */
    private int zoneIndex = 0;
    private int curage = 1;
    private int curSex = 1;
    private int curSelectLan = 0;

    /**
     * Request code for the direct ActivityCompat request made on an avatar tap, handled first in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 12220;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the proxied TakePhoto and lets it restore its saved state before any result can
        // come back.
        getTakePhoto().onCreate(savedInstanceState);
        // The student info is requested again in initEventAndData, so onResStudentInfo may run
        // twice.
        mPresenter.getStudentInfo();
        mPresenter.getAreaCode();

    }

    /**
     * Wraps TakePhotoImpl in TakePhotoInvocationHandler, so each TakePhoto call first passes
     * through invoke's permission check. Luban compression gets a max size of 10 * 1024 * 1024 =
     * 10485760 bytes.
     */
    private TakePhoto getTakePhoto() {
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(10 * 1024 * 1024).create());
        takePhoto.onEnableCompress(compressConfig, false);
        return takePhoto;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the code used when starting PickActivity. The int extra country defaults to 0 and
        // is shown as text, so 86 becomes "86".
        if (requestCode == 100) {
            if (data != null) {
                int country = data.getIntExtra("country", 0);
                tvPhoneArea.setText(country + "");
            } else {
                WidgetUtils.getInstance().showToast("区号未选中");
            }

        } else if (requestCode == 1006) {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        } else {
            // Any other request code closes this screen with RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        }
        Log.e("ZGcountry", "=======================" + requestCode + "  " + resultCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry, READ_EXTERNAL_STORAGE in the order of perms, is checked. On denial
        // nothing more happens.
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraTask();
            }
        } else {
            // All other codes go to EasyPermissions, which may call onPermissionsGranted,
            // onPermissionsDenied or the annotated cameraTask. They also go to PermissionManager,
            // which resumes the TakePhoto call saved in invokeParam.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        }
    }

    @Override
    protected void initEventAndData() {
        tvEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editNickNamaStr = s.toString();
                Log.d("ZG", "afterTextChanged" + s.toString());
            }
        });
        // Losing focus sends a request holding only the nickname. Gaining focus sets the cursor at
        // length - 1, so "Tom" puts it at index 2, before the last letter. An empty string is
        // skipped, so the index is never -1.
        tvEditName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    Log.e("ZG", "onFocusChange true");

                    UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                    updateUserInfoReq.setNickname(editNickNamaStr);
                    mPresenter.updateUserInfo(updateUserInfoReq);
                } else {
                    Log.e("ZG", "onFocusChange false");
                    if (editNickNamaStr.length() >= 1) {
                        tvEditName.setSelection(editNickNamaStr.length() - 1);
                    }

                }
            }
        });

        mPresenter.getStudentInfo();
        tvUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editNameStr = s.toString();
                Log.d("ZG", "afterTextChanged" + s.toString());
            }
        });
        // Same focus handling as the nickname field, but the request carries only the username.
        tvUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    Log.e("ZG", "onFocusChange true");

                    UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                    updateUserInfoReq.setUsername(editNameStr);
                    mPresenter.updateUserInfo(updateUserInfoReq);
                } else {
                    Log.e("ZG", "onFocusChange false");
                    if (editNameStr.length() >= 1) {
                        tvUserName.setSelection(editNameStr.length() - 1);
                    }

                }
            }
        });
        // setText in onResStudentInfo also fires this watcher. A request is sent only when the
        // text is exactly 11 characters and the area code is not empty. The phone is sent as
        // area-number, so "86" and "13800000000" give "86-13800000000".
        tvEditePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("ZGcountry", "s" + s.toString());
                if (s.length() != 11) {
                    return;
                }
                if (TextUtils.isEmpty(tvPhoneArea.getText().toString())) {

                } else {
                    UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                    updateUserInfoReq.setPhone(tvPhoneArea.getText().toString().trim() +"-"+tvEditePhone .getText().toString().trim());
                    mPresenter.updateUserInfo(updateUserInfoReq);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_self_info;
    }

    /**
     * Makes the field unfocusable both by key and by touch, so it cannot be edited.
     */
    public void setCanNotEditAndClick(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends username and nickname together in one request, taken from the mirrored strings rather
     * than the views.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
        updateUserInfoReq.setUsername(editNameStr);
        updateUserInfoReq.setNickname(editNickNamaStr);
        mPresenter.updateUserInfo(updateUserInfoReq);
        Log.d("ZG", "back =======");
    }

    /**
     * Restores focusability and calls requestFocus. That fires the field's focus listener with
     * hasFocus true, which moves the cursor.
     */
    public void setCanEdit(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

    }

    @OnClick({R.id.head_image_icon, R.id.str_self_info_language_relay, R.id.str_self_info_age_relay, R.id.str_self_info_sex_relay, R.id.id_choose_area, R.id.web_bar_back, R.id.str_self_info_name_relay, R.id.edit_name_btn, R.id.relay_time_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.web_bar_back://返回
                // Same combined request as onBackPressed, then the activity closes.
                UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                updateUserInfoReq.setUsername(editNameStr);
                updateUserInfoReq.setNickname(editNickNamaStr);
                mPresenter.updateUserInfo(updateUserInfoReq);
                finish();
                break;
            case R.id.edit_name_btn://昵称编辑
            case R.id.str_self_info_name_relay://昵称编辑
                setCanEdit(tvEditName);

                break;
            case R.id.id_choose_area://地区
                Intent chooesIntent = new Intent(this, PickActivity.class);

                // The result comes back to onActivityResult under request code 100.
                startActivityForResult(chooesIntent, 100);
                break;
            case R.id.str_self_info_age_relay:
                // The picked string is parsed back into curage, and the age is sent as that same
                // string.
                NumberPicker agePicker = new NumberPicker(this);
                agePicker.setOffset(2);//偏移量
                agePicker.setRange(1, 50);//数字范围
                agePicker.setSelectedItem(curage);
                agePicker.setLabel("");
                agePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        tvAge.setText(option);

                        UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                        updateUserInfoReq.setAge(option + "");
                        curage = Integer.parseInt(option);
                        mPresenter.updateUserInfo(updateUserInfoReq);

                    }
                });
                agePicker.show();
                break;
            case R.id.str_self_info_sex_relay:
                OptionPicker sexPicker = new OptionPicker(this, new String[]{"男", "女"});
                sexPicker.setOffset(2);//偏移量
                sexPicker.setSelectedIndex(curSex);
                sexPicker.setTextSize(11);
                sexPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        tvSexTv.setText(option);
                        UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                        // "男" is sent as "2", anything else as "1". curSex = 2 - gender maps 2 to
                        // 0 (男) and 1 to 1 (女).
                        updateUserInfoReq.setGender(option.equalsIgnoreCase("男") ? "2" : "1");
                        mPresenter.updateUserInfo(updateUserInfoReq);
                        curSex = 2 - Integer.parseInt(updateUserInfoReq.getGender());
                    }
                });
                sexPicker.show();
                break;
            case R.id.str_self_info_language_relay:
                // Needs languageBeans from onResLanguage. Before that the list is null and the tap
                // is ignored.
                if (languageBeans == null) break;
                // Builds the picker labels together with a label to index map, so the chosen label
                // finds its bean. If two beans share a label, the map keeps the later index.
                languageArr = new String[languageBeans.size()];
                final HashMap<String, Integer> indexByLanguage = new HashMap<String, Integer>();

                for (int index = 0; index < languageBeans.size(); index++) {
                    LanguageBean bean = languageBeans.get(index);
                    languageArr[index] = bean.getLanguage();
                    indexByLanguage.put(bean.getLanguage(), index);
                }

                OptionPicker languagePicker = new OptionPicker(this, languageArr);
                languagePicker.setOffset(2);
                languagePicker.setSelectedIndex(curSelectLan);
                languagePicker.setTextSize(11);
                languagePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        tvChooseLangage.setText(option);
                        // option always comes from languageArr, so the map holds it. The bean at
                        // that index supplies language_id.
                        Integer itemIndex = indexByLanguage.get(option);
                        curSelectLan = itemIndex;
                        LanguageBean itemBean = languageBeans.get(itemIndex);
                        UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                        updateUserInfoReq.setLanguage_id(itemBean.getId() + "");
                        mPresenter.updateUserInfo(updateUserInfoReq);
                    }
                });
                languagePicker.show();
                break;
            case R.id.head_image_icon:

                // Only WRITE_EXTERNAL_STORAGE is checked before asking for both. The grant is
                // handled under REQUEST_PERMISSION_STORAGE.
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, perms, REQUEST_PERMISSION_STORAGE);
                } else {
                    cameraTask();
                }
                break;
            // Needs timeZoneBeans from onResTimeZone; before that the tap is ignored. Picking maps
            // the English label back to its index and sends that bean's id as country_id.
            case R.id.relay_time_area:
                if (timeZoneBeans == null) break;
                dataTimeZone = new String[timeZoneBeans.size()];
                final HashMap<String, Integer> indexByZone = new HashMap<String, Integer>();
                for (int index = 0; index < timeZoneBeans.size(); index++) {
                    TimeZoneBean bean = timeZoneBeans.get(index);
                    dataTimeZone[index] = bean.getEnglish();
                    indexByZone.put(bean.getEnglish(), index);
                }
                OptionPicker zonePicker = new OptionPicker(this, dataTimeZone);
                zonePicker.setOffset(2);
                zonePicker.setSelectedIndex(zoneIndex);
                zonePicker.setTextSize(11);
                zonePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        tvArea.setText(option);
                        Log.e("ZG", "option" + option);
                        // option always comes from dataTimeZone, so the map finds it. The index is
                        // saved so the next opening preselects it.
                        Integer index = indexByZone.get(option);
                        zoneIndex = index;
                        TimeZoneBean bean = timeZoneBeans.get(index);

                        UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
                        updateUserInfoReq.setCountry_id(bean.getId() + "");
                        mPresenter.updateUserInfo(updateUserInfoReq);
                    }
                });
                zonePicker.show();
                break;
        }
    }


    /**
     * 请求存储权限并从相册选图
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // EasyPermissions calls this method again once RC_CAMERA_PERM is fully granted;
        // onPermissionsGranted leaves that code to it.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Opens the gallery through the proxied takePhoto, which onCreate has already built. The
        // pick returns through onActivityResult to takeSuccess.
        if (EasyPermissions.hasPermissions(this, perms)) {
            takePhoto.onPickFromGallery();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getResources().getString(R.string.permission_fail_note),
                    RC_CAMERA_PERM,
                    perms);
        }

    }

    /**
     * Stores the bean before posting to the UI thread, so the lists requested at the end can match
     * ids against it.
     */
    @Override
    public void onResStudentInfo(final StudentBean bean) {
        studentBean = bean;


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(bean.getStudent().getPic())) {
                    RequestBuilder<Drawable> drawableGlideRequest = Glide.with(MineActivity.this)
                            .load(bean.getStudent().getPic())
                            .skipMemoryCache(true);

                    drawableGlideRequest.into(headImg);
                }

                // Shows the nickname, or the username when the nickname is empty. The same value
                // seeds editNickNamaStr so that a later blur sends what is shown.
                tvEditName.setText(bean.getStudent().getNickname().length() == 0 ? bean.getStudent().getUsername() : bean.getStudent().getNickname());
                editNickNamaStr = bean.getStudent().getNickname().length() == 0 ? bean.getStudent().getUsername() : bean.getStudent().getNickname();

                tvArea.setText(bean.getCountryTime().getCountry());
                tvLevel.setText("Lv" + bean.getStudent().getLevel());

                tvUserName.setText("" + bean.getStudent().getUsername());
                editNameStr = bean.getStudent().getUsername();

                // tvArea is set three times here and the country time's country wins.
                // onResTimeZone may replace it with the Chinese name.
                tvArea.setText(bean.getStudent().getCountry() + "");
                tvChooseLangage.setText(bean.getStudent().getLanguage());
                tvEmailName.setText(bean.getStudent().getEmail() + "");
                tvAge.setText(bean.getStudent().getAge() + "");
                // The age string is parsed with Integer.parseInt, so a non-numeric age throws
                // NumberFormatException.
                curage = Integer.parseInt(bean.getStudent().getAge());
                tvSexTv.setText(bean.getStudent().getGender() == 1 ? "女" : "男");
                tvSexTv.setText(bean.getStudent().getGender() != 1 ? "男" : "女");
                // Setting the phone fires the phone watcher. tvPhoneArea is filled only
                // afterwards.
                tvEditePhone.setText(bean.getStudent().getPhone());
                tvPhoneArea.setText(bean.getStudent().getPhone_area());
                // Picker index: 0 is 男 (gender 2), 1 is 女 (gender 1); gender 0 preselects nothing.
                curSex = bean.getStudent().getGender() == 0 ? -1 : 2 - bean.getStudent().getGender();

                tvArea.setText(bean.getCountryTime().getCountry() + "");

                // The second load of the same picture applies 3-pixel rounded corners on top of
                // the plain load above.
                RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(3));

                if (!TextUtils.isEmpty(bean.getStudent().getPic())) {

                    RequestBuilder<Drawable> drawableGlideRequest = Glide.with(MineActivity.this)
                            .load(bean.getStudent().getPic())
                            .skipMemoryCache(true);

                    drawableGlideRequest.apply(myOptions).into(headImg);
                }
                // Requested after studentBean is set, so onResTimeZone and onResLanguage can map
                // the student's ids.
                mPresenter.getTimeZone();
                mPresenter.getLanguage();
                mPresenter.getAreaCode();

            }
        });
    }

    /**
     * Selects the zone whose id equals the student's country_id and shows its Chinese name. If
     * several match, the last one wins. If none match, zoneIndex keeps its old value.
     */
    @Override
    public void onResTimeZone(ArrayList<TimeZoneBean> zoneBeans) {
        timeZoneBeans = zoneBeans;

        if (studentBean != null) {

            for (int i = 0; i < timeZoneBeans.size(); i++) {
                TimeZoneBean bean = timeZoneBeans.get(i);
                if (bean.getId() == studentBean.getStudent().getCountry_id()) {
                    tvArea.setText(bean.getChinese());
                    zoneIndex = i;
                }

            }

        }
    }

    /**
     * Selects the language whose id equals the student's language_id, with the same last-match
     * rule. If none match, curSelectLan keeps its old value.
     */
    @Override
    public void onResLanguage(ArrayList<LanguageBean> beanArrayList) {
        languageBeans = beanArrayList;

        if (studentBean != null) {

            for (int i = 0; i < languageBeans.size(); i++) {
                LanguageBean bean = languageBeans.get(i);
                if (bean.getId() == studentBean.getStudent().getLanguage_id()) {
                    tvChooseLangage.setText(bean.getLanguage());
                    curSelectLan = i;
                }

            }

        }
    }

    /**
     * Stores the area code list. This screen reads the area from PickActivity instead.
     */
    @Override
    public void showAreaCode(ArrayList<PhoneAreawarpBean> bean) {
        areaCode = bean;

    }

    /**
     * Shows the compressed image on the UI thread. The file is then read into Base64 on the
     * calling thread and sent as pic.
     */
    @Override
    public void takeSuccess(TResult result) {
        //显示图片
        iconPath = result.getImage().getCompressPath();
        runOnUiThread(() -> {
            dismissLoading();
            Glide.with(mContext).load(iconPath).into(headImg);
        });

        String picBase64 = SystemUtil.imageToBase64(iconPath);


        UpdateUserInfoReq updateUserInfoReq = new UpdateUserInfoReq();
        updateUserInfoReq.setPic(picBase64);
        mPresenter.updateUserInfo(updateUserInfoReq);

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.e(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // For RC_CAMERA_PERM the annotated cameraTask opens the gallery once all are granted.
        if (requestCode != RC_CAMERA_PERM) takePhoto.onPickFromGallery();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.permission_dialog_title))
                    .setRationale(getResources().getString(R.string.permission_dialog_msg))
                    .setPositiveButton(getResources().getString(R.string.permission_dialog_ok))
                    .setNegativeButton(getResources().getString(R.string.permission_dialog_cancel))
                    .build()
                    .show();
        }
    }

    /**
     * TakePhotoInvocationHandler calls this before each TakePhoto method. On WAIT, the parameter
     * is kept so onRequestPermissionsResult can resume that call.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
