/*
 * Lists the user's purchase records in a RecyclerView inside a pull-to-refresh layout. The
 * presenter drives loading: loadHisClasses runs on every onResume and on each pull. The presenter
 * then calls showHisData with the list and finishFresh to stop the refresh. Load-more and auto
 * load-more are off, so each load is a single request with no paging.
 */
package com.obvador.zg.ui.mime.record;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvador.zg.R;
import com.obvador.zg.adapter.ClassRecordAdapter;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.bean.response.BuyRecordClassBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class BuyRecordActivity extends BaseActivity<BuyRecordPresenter> implements BuyRecordContract.View, OnRefreshListener {

    @BindView(R.id.class_view_recyle)
    RecyclerView dataReccord;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Created in initEventAndData with an empty list; later results are pushed in through update.
     */
    ClassRecordAdapter classRecordAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_class_buy_his;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter starts with an empty list, so the screen shows no rows until the first load
        // returns.
        classRecordAdapter = new ClassRecordAdapter(this, new ArrayList<>(0));
        dataReccord.setLayoutManager(layoutManager);

        dataReccord.setAdapter(classRecordAdapter);
        refreshlayout.setEnableRefresh(true);//启用刷新
        refreshlayout.setEnableAutoLoadMore(false);//禁用自动加载更多
        refreshlayout.setEnableLoadMore(false);//禁用加载更多
        // The activity itself is the refresh listener, so a pull goes to onRefresh below.
        refreshlayout.setOnRefreshListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load runs here, not in initEventAndData, so the list is fetched on first display and
        // again each time the screen returns to the foreground.
        mPresenter.loadHisClasses();
    }

    @OnClick(R.id.web_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.web_bar_back:
                finish();
                break;
        }
    }


    @Override
    public void showHisData(ArrayList<BuyRecordClassBean> buyRecordClassBeans) {
        // A null list leaves the rows already shown unchanged.
        if (buyRecordClassBeans != null) {
            classRecordAdapter.update(buyRecordClassBeans);
        }
    }

    @Override
    public void finishFresh() {
        // The presenter calls this after every finished request, whether it succeeded or failed,
        // and when no user id is stored, so the pull animation is closed on each of those paths.
        refreshlayout.finishRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadHisClasses();
    }
}
