/*
 * Application entry point that, on creation, stores itself in a static field and builds the
 * dependency component. It then installs global RxJava and logging hooks, starts the router,
 * registers the WeChat API, and initializes the QbSdk web core and the skin manager. Other code
 * reaches these objects through the static getInstance and getAppComponent accessors, which hold
 * null until onCreate has run. The IWXAPI object created in initWX is used later by subWXPay and
 * sendCircle to send payment and share requests, so both need onCreate to have finished first.
 */
package com.obvador.zg.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classroomsdk.utils.TKLog;
import com.zalnotra.tools.ScreenScale;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.obvador.zg.R;
import com.obvador.zg.api.ApiServiceModule;
import com.obvador.zg.base.DaggerQWZWAppComponent;
import com.obvador.zg.base.QWZWAppComponent;
import com.obvador.zg.base.QWZWAppModule;
import com.obvador.zg.bean.response.WXResBean;
import com.obvador.zg.util.QWZWUrlConstant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.ByteArrayOutputStream;

import skin.support.SkinCompatManager;

public class QWZWAPP extends MultiDexApplication {
    private static QWZWAPP instance;
    private static QWZWAppComponent appComponent;
    public static StringBuilder cacheMsg = new StringBuilder();
    /**
     * Created in initWX during onCreate and null before then, so every send through it depends on
     * that order.
     */
    private IWXAPI mWxApi;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because ARouter.init below receives it, and
        // ImplPreferencesHelper's constructor reads it through getInstance().
        instance = this;
        appComponent = DaggerQWZWAppComponent.builder()
                .apiServiceModule(new ApiServiceModule())
                .qWZWAppModule(new QWZWAppModule(this))
                .build();
        // Sends errors that RxJava cannot deliver to a subscriber to a debug log. Without this
        // handler, the default behavior passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.d("onRxJavaErrorHandler------" + throwable.getMessage());
            }
        });
        // This adapter's isLoggable returns false for every priority and tag, so Logger output
        // routed through it, including the RxJava handler above, is not printed by this adapter.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
        ARouter.init(instance);
        initWX();
        handleTuoK();
    }
    /**
     * Sets up the QbSdk web core with a callback that ignores both completion events and allows
     * the core to download over non-Wi-Fi networks, then initializes ScreenScale and the skin
     * manager.
     */
    private void handleTuoK() {
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        TKLog.enableLog(true);
        QbSdk.initX5Environment(getApplicationContext(), callback);
        QbSdk.setDownloadWithoutWifi(true);
        ScreenScale.init(this);
        //初始化换肤框架
        SkinCompatManager.withoutActivity(this).loadSkin();
        SkinCompatManager.getInstance().setSkinAllActivityEnable(false);
    }
    private void initWX() {
        //初始化微信
        mWxApi = WXAPIFactory.createWXAPI(this, QWZWUrlConstant.WX_SHARE, true);
        // The API object was created with the share id, and it is registered under the share id
        // and then under the pay id.
        mWxApi.registerApp(QWZWUrlConstant.WX_SHARE);
        mWxApi.registerApp(QWZWUrlConstant.WX_PAY);
        // Registers the share id again each time the app-refresh broadcast named below arrives.
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mWxApi.registerApp(QWZWUrlConstant.WX_SHARE);
            }
        };
        registerReceiver(br, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    /**
     * Copies the seven fields of the WXResBean unchanged into a PayReq and sends it through
     * mWxApi. Nothing is checked here, so the result must already hold every field, including the
     * sign.
     */
    public void subWXPay(WXResBean result){
        PayReq req = new PayReq();
        req.appId			= result.getAppid();
        req.partnerId		= result.getPartnerid();
        req.prepayId		= result.getPrepayid();
        req.packageValue	= result.getPackageValue();
        req.nonceStr		= result.getNoncestr();
        req.timeStamp		= result.getTimestamp();
        req.sign			= result.getSign();
        mWxApi.sendReq(req);
    }
    /**
     * Shares a link as a webpage message with a fixed title and description, using the launcher
     * icon rendered to PNG bytes as the thumbnail.
     */
    public void sendCircle(String url)
    {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "免费领取 | 趣味中文1V1在线中文课\n";
        msg.description = "专业的中文老师，专属的课程规划，让你轻松学中文，开心说出口！";
        msg.thumbData = bmpToByteArray(getBitmap(this, R.mipmap.ic_launcher));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        mWxApi.sendReq(req);
    }
    /**
     * Rasterizes a vector drawable to an ARGB_8888 bitmap at its intrinsic pixel size, at four
     * bytes per pixel, so a 96 by 96 drawable gives a 36864-byte bitmap. Returns null when
     * VectorDrawableCompat.create gives no drawable.
     */
    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(
                context.getResources(), vectorDrawableId, null);
        if (vectorDrawable == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new drawable's bounds are empty, so without this call nothing would be drawn. Matching
        // the bounds to the canvas makes the drawing fill the whole bitmap.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }
    /**
     * Appends the current millisecond time to type, so "webpage" at millis 12345 gives
     * "webpage12345", and a null type gives just "12345".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * Encodes the bitmap as lossless PNG, for which the quality argument of 100 has no effect.
     * Closing a ByteArrayOutputStream releases nothing, so the array read before close is already
     * complete.
     */
    private byte[] bmpToByteArray( final Bitmap bmp ) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress( Bitmap.CompressFormat.PNG, 100, output );
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns null until onCreate has assigned instance.
     */
    public static QWZWAPP getInstance(){
        return instance;
    }

    /**
     * Null before onCreate, where the component is built once for the process.
     */
    public static QWZWAppComponent getAppComponent(){
        return appComponent;
    }
    /**
     * Holds at most one listener at a time, and a new assignment replaces the previous one.
     */
    public static MsgDisplayListener msgDisplayListener;
    public interface MsgDisplayListener {
        void handle(String msg);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
