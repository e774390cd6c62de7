/*
 * Shows a PDF whose location arrives as the routed "url" string. The PDF view is fed the parsed
 * URI as soon as the base onCreate returns.
 */
package com.obvador.zg.ui.onclass;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.barteksc.pdfviewer.PDFView;
import com.obvador.zg.R;
import com.obvador.zg.base.activity.BaseActivity;

/**
 * 查看pdf
 */
public class ShowPdfActivity extends BaseActivity {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @Autowired(name = "url")
    String url;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base onCreate must already have bound pdfView and filled url. Uri.parse throws on a
        // null url.
        pdfView.fromUri(Uri.parse(url)).load();
        Log.e("ZG","asdfasdfadsfadsf"+url);
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_show_pdf;
    }

    @Override
    protected void initEventAndData() {
    }
}
