package com.obvador.zg.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvador.zg.R;
import com.obvador.zg.base.activity.SimpleActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web page screen (agreements, privacy, about us, invite friends, courseware). Shows the
 * "titleName" extra as its title (else the page's own title) and loads the "url" extra in an X5
 * WebView placed in web_container; without the X5 core, X5 runs on the system WebView. Back
 * closes the screen.
 */
@Route(path = "/ui/WebActivty")
public class WebActivity extends SimpleActivity {

    /**
     * Filled from the intent extras by WebActivity$$ARouter$$Autowired before initEventAndData.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "titleName")
    String titleName;
    /**
     * Declared by the route; no caller passes it.
     */
    @Autowired(name = "level")
    int level;

    private WebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEventAndData() {
        final TextView titleTv = findViewById(R.id.web_title_tv);
        titleTv.setText(titleName == null ? "" : titleName);
        findViewById(R.id.web_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FrameLayout container = findViewById(R.id.web_container);
        webView = new WebView(this);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Most callers pass no "titleName" (the policy and courseware links): the page's own
        // title is shown then.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(titleName) && title != null) {
                    titleTv.setText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
