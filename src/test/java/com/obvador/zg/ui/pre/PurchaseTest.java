/*
 * Drives the booking tab of MainEnterActivity from package choice through order, coupon and pay,
 * and checks the screen against the orders that server records for the signed-in user. SpyApp,
 * installed as the application by @Config, keeps what the app hands to subWXPay, so the WeChat
 * test can read the pay request. The Alipay test instead takes the answer from the main looper's
 * queue and the order string from the log. The steps must come in order: a package is picked
 * before next creates an order, and the agreement is ticked before pay sends anything.
 */
package com.obvador.zg.ui.pre;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.TestQWZWAPP;
import com.obvador.zg.bean.response.WXResBean;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.ui.MainEnterActivity;
import com.obvador.zg.util.QWZWUrlConstant;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase view of the booking tab, against the server stand-in and the real Alipay and
 * WeChat SDKs (which decline here). An application that notes subWXPay's argument shows what is
 * handed to WeChat.
 */
@Config(application = PurchaseTest.SpyApp.class)
public class PurchaseTest extends AppTest {

    /**
     * Keeps the last WXResBean given to subWXPay; super still runs, so the app's own WeChat path
     * is taken as usual.
     */
    public static class SpyApp extends TestQWZWAPP {
        WXResBean wxPay;

        @Override
        public void subWXPay(WXResBean result) {
            // Stored before delegating, so the value is kept even if the SDK call throws.
            wxPay = result;
            super.subWXPay(result);
        }
    }

    /**
     * What the fragment's pay thread got back from PayTask.payV2: it posts the answer to the
     * fragment's handler on the main looper, where it waits until the test idles.
     */
    private static Map<?, ?> alipayAnswer() throws InterruptedException {
        // Polls up to 3000 times with a 10 ms sleep, so about 30 seconds, walking the queue's
        // pending messages through its private mMessages and next fields. It holds the queue's
        // lock because the pay thread enqueues from another thread. The first Map found is
        // returned while still undelivered; null means none arrived in time.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        for (int i = 0; i < 3000; i++) {
            synchronized (queue) {
                Message m = ReflectionHelpers.getField(queue, "mMessages");
                for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
                    if (m.obj instanceof Map) {
                        return (Map<?, ?>) m.obj;
                    }
                }
            }
            Thread.sleep(10);
        }
        return null;
    }

    private MainEnterActivity main;

    /**
     * The email makes a new student account, so each test starts with no orders; the tab's
     * fragment is found by its tag "tab_pre".
     */
    private View openBookingTab(String email) {
        signIn(server.addStudent(email, "secret1", "Buyer"));
        main = Robolectric.setupActivity(MainEnterActivity.class);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("tab_pre").getView();
    }

    /**
     * The row is a child index of the RecyclerView, i.e. the row laid out at that place, not an
     * adapter position.
     */
    private static String priceOfRow(View root, int row) {
        RecyclerView packages = root.findViewById(R.id.class_package_choose);
        return text(packages.getChildAt(row), R.id.id_tv_price_content);
    }

    private static void pickFirstPackageAndGoOn(View root) {
        RecyclerView packages = root.findViewById(R.id.class_package_choose);
        click(packages.getChildAt(0));
        click(root.findViewById(R.id.id_btn_next));
    }

    @Test
    public void rmbOrderWithCouponIsPaidThroughAlipay() throws Exception {
        View root = openBookingTab("buy-alipay@example.com");
        String uid = pref("USER_INFO_ID");
        click(root.findViewById(R.id.id_tv_encharge));
        assertEquals(View.VISIBLE, root.findViewById(R.id.choose_class_relay).getVisibility());
        assertEquals("¥1200.00", priceOfRow(root, 0));
        assertEquals("¥3300.00", priceOfRow(root, 1));

        // With no package picked, next only toasts and creates no order.
        click(root.findViewById(R.id.id_btn_next));
        assertEquals("请选择套餐", lastToast());
        assertTrue(server.orders(uid).isEmpty());

        click(((RecyclerView) root.findViewById(R.id.class_package_choose)).getChildAt(0));
        // A coupon confirmed before the order is answered is ignored, as a pay tap is.
        RxJavaPlugins.setIoSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        root.findViewById(R.id.id_btn_next).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // ButterKnife's click debounce ends first
        type(main, R.id.id_edit_free_code, "WELCOME50");
        click(root.findViewById(R.id.id_img_confirm));
        // Back to trampoline for the rest; the full 1200.00 with no discount shows the early
        // coupon was dropped.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        assertEquals(View.VISIBLE, root.findViewById(R.id.order_class_relay).getVisibility());
        List<Store.Order> orders = server.orders(uid);
        assertEquals(1, orders.size());
        Store.Order order = orders.get(0);
        assertEquals(11, order.packageId);
        assertEquals(2, order.paytype);
        assertEquals("1200.00", order.amount.toPlainString());
        assertFalse(order.paid);
        assertEquals("¥1200.00", text(root, R.id.title_order_moeny));
        assertEquals("¥1200.00", text(root, R.id.title_real_pay_amount));

        // An unknown code toasts and leaves the amount due as it was.
        type(main, R.id.id_edit_free_code, "NOSUCHCODE");
        click(root.findViewById(R.id.id_img_confirm));
        assertEquals("优惠码不存在", lastToast());
        assertEquals("¥1200.00", text(root, R.id.title_real_pay_amount));
        type(main, R.id.id_edit_free_code, "WELCOME50");
        click(root.findViewById(R.id.id_img_confirm));
        // WELCOME50 takes 50 off the 1200.00 order: 1200 - 50 = 1150.
        assertEquals("¥50.00", text(root, R.id.title_discountr_amount_money));
        assertEquals("¥1150.00", text(root, R.id.title_real_pay_amount));

        // Count taken before the tap so the check below shows that no pay request goes out while
        // the agreement is unticked.
        int asked = server.requestCount("/pay/alipay");
        click(root.findViewById(R.id.img_click_confirm));
        assertEquals("请勾选协议", lastToast());
        assertEquals(asked, server.requestCount("/pay/alipay"));

        click(root.findViewById(R.id.linea_layout_rules));
        click(root.findViewById(R.id.img_click_confirm));
        // Read before idle(), because idling delivers the message to the fragment's handler and
        // removes it from the queue.
        Map<?, ?> answer = alipayAnswer();
        idle();
        assertNotNull(answer);
        assertNotEquals("9000", answer.get("resultStatus"));
        // The Alipay SDK can't be instrumented by Robolectric, so the string handed to payV2 is
        // read from the line the fragment logs as it starts the pay thread.
        String logged = "showCreateAlipay==================code";
        String sent = null;
        // The last matching line wins; its suffix is URL-decoded and must carry this order's oid
        // and the discounted 1150.00.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZG")) {
            if (item.msg.startsWith(logged)) {
                sent = URLDecoder.decode(item.msg.substring(logged.length()), "UTF-8");
            }
        }
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"out_trade_no\":\"" + order.oid + "\""));
        assertTrue(sent, sent.contains("\"total_amount\":\"1150.00\""));
        assertFalse(order.paid);
    }

    @Test
    public void usdOrderWithoutCouponIsPaidThroughWeChat() {
        View root = openBookingTab("buy-wechat@example.com");
        String uid = pref("USER_INFO_ID");
        // Once event 103 is posted and handled, btn_m_select lists the packages priced in dollars.
        EventBus.getDefault().post(new MessageEvent(103));
        idle();
        click(root.findViewById(R.id.btn_m_select));
        assertEquals("$180.00", priceOfRow(root, 0));
        assertEquals("$490.00", priceOfRow(root, 1));
        // A coupon taken for another package and left by 重选套餐 is not paid with this order.
        click(((RecyclerView) root.findViewById(R.id.class_package_choose)).getChildAt(1));
        click(root.findViewById(R.id.id_btn_next));
        type(main, R.id.id_edit_free_code, "SAVE200");
        click(root.findViewById(R.id.id_img_confirm));
        click(root.findViewById(R.id.btn_up_image));

        pickFirstPackageAndGoOn(root);
        // The second order the server holds for this user; its undiscounted 180.00 shows SAVE200
        // stayed with the first order.
        Store.Order order = server.orders(uid).get(1);
        assertEquals(1, order.paytype);
        assertEquals("180.00", order.amount.toPlainString());
        assertEquals("$180.00", text(root, R.id.title_order_moeny));
        assertEquals("$180.00", text(root, R.id.title_real_pay_amount));

        // WeChat is picked and the agreement ticked before pay, the same order as in the Alipay
        // test.
        click(root.findViewById(R.id.relayout_wechat_id));
        click(root.findViewById(R.id.linea_layout_rules));
        click(root.findViewById(R.id.img_click_confirm));
        WXResBean sent = ((SpyApp) SpyApp.getInstance()).wxPay;
        // The last toast is the failure message, so a missing pay request shows why it was
        // refused.
        assertNotNull(lastToast(), sent);
        assertEquals(QWZWUrlConstant.WX_PAY, sent.getAppid());
        assertTrue(sent.getPrepayid().endsWith(order.oid));
        assertEquals("Sign=WXPay", sent.getPackageValue());
        assertEquals(32, sent.getSign().length());
        assertFalse(order.paid);
    }
}
