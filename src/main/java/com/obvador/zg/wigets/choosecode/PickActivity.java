/*
 * Lets the user pick a phone area code and hands it back to the caller. The screen fills its list
 * from the server's groups of codes; tapping a row returns that row's code as the "country" extra
 * with RESULT_OK and closes the screen. The back button in the title bar closes it without a
 * result. The request is kept in a field so that onDestroy can dispose it.
 */
package com.obvador.zg.wigets.choosecode;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvador.zg.R;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.activity.SimpleActivity;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.HeaderReqBean;
import com.obvador.zg.bean.response.PhoneAreaCodeBean;
import com.obvador.zg.bean.response.PhoneAreawarpBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Phone area-code picker (started by the profile screen with request 100). Lists the codes the
 * server sends for /lists/getPhoneArea, group by group; a tap returns the code as the int extra
 * "country" with RESULT_OK. Back returns no data.
 */
public class PickActivity extends SimpleActivity {

    /**
     * The codes in list order, so a row position finds its bean.
     */
    private final ArrayList<PhoneAreaCodeBean> codes = new ArrayList<>();
    /**
     * Starts empty and is refilled by showCodes; each row's position matches the same index in
     * codes.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Kept only so that onDestroy can dispose it; it is null until loadAreaCodes runs.
     */
    private Disposable request;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pick;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.web_title_tv)).setText("选择区号");
        findViewById(R.id.web_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView listView = findViewById(R.id.pick_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // position indexes codes directly, which works because showCodes adds to codes and rows in
        // the same loop and the same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("country", codes.get(position).getCode());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        loadAreaCodes();
    }

    private void loadAreaCodes() {
        // Each request carries a fresh time and random value, and the token is the lower-cased
        // HeadUtil.getMD5 hash of the fixed prefix followed by those two values.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("TOKEN_SALT_PLACEHOLDER" + time + random).toLowerCase();
        HeaderReqBean req = new HeaderReqBean();
        req.setTime(time);
        req.setRandom(random);
        req.setToken(token);

        // The call runs on the io scheduler and its answer is handled on the main thread, so
        // showCodes can touch the adapter directly.
        request = QWZWAPP.getAppComponent().getApiService()
                .getTelPhoneArea(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<PhoneAreawarpBean>>>() {
                    @Override
                    public void success(BaseRespBean<ArrayList<PhoneAreawarpBean>> bean) {
                        // Missing data leaves the list as it was, empty on first load. A server
                        // error or a thrown failure is only logged, so the user sees an empty
                        // list.
                        if (bean.getData() == null) {
                            return;
                        }
                        showCodes(bean.getData());
                    }

                    @Override
                    protected void error(BaseRespBean<ArrayList<PhoneAreawarpBean>> bean) {
                        Log.e("ZG", "getTelPhoneArea " + bean.getMsg());
                    }
                }, throwable -> Log.e("ZG", "getTelPhoneArea-throwable" + throwable.getMessage()));
    }

    /**
     * Groups with null data are skipped. For example, a code 86 with the name "China" becomes the
     * row "+86  China".
     */
    private void showCodes(ArrayList<PhoneAreawarpBean> groups) {
        codes.clear();
        ArrayList<String> rows = new ArrayList<>();
        for (PhoneAreawarpBean group : groups) {
            if (group.getData() == null) {
                continue;
            }
            for (PhoneAreaCodeBean code : group.getData()) {
                codes.add(code);
                rows.add("+" + code.getCode() + "  " + code.getName());
            }
        }
        // Clearing first means a second answer replaces the rows instead of appending to them,
        // which keeps them lined up with codes.
        adapter.clear();
        adapter.addAll(rows);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops an answer that arrives after the screen is gone from reaching showCodes.
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
