/*
 * Fills the server with orders through the app's own API client, then opens the purchase records
 * screen and reads its rows. The first load shows two unpaid orders, newest first. After a third
 * order is made and one is marked paid, a synthesized pull-down gesture refreshes the list to show
 * both changes.
 */
package com.obvador.zg.ui.mime.record;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.bean.response.CreateOrderBean;
import com.obvador.zg.util.ReqParamUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The purchase records screen lists the user's orders from the server. */
public class BuyRecordActivityTest extends AppTest {

    /** Makes an unpaid order through the app's own API client; answers its oid. */
    private static String order(String uid, int packageId, int paytype) {
        // Blocks on the first reply, so the order exists on the server before the screen loads;
        // the oid comes back as a string for markPaid.
        CreateOrderBean bean = new CreateOrderBean();
        bean.setStudent_id(Integer.parseInt(uid));
        bean.setTid(String.valueOf(packageId));
        bean.setPaytype(paytype);
        return QWZWAPP.getAppComponent().getApiService().createOrder(ReqParamUtils.getParamsBody(bean))
                .blockingFirst().getData().getOid() + "";
    }

    private static void pullDown(View layout) {
        // Every event shares one timestamp; the finger goes down at y 20, moves through each y to
        // 600 and lifts there at x 100.
        long t = SystemClock.uptimeMillis();
        int[] ys = {20, 60, 200, 400, 600};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int y : ys) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, ys[4], 0));
        // Lets the reload started by the gesture finish before the caller asserts.
        idle();
    }

    @Test
    public void listsTheOrdersAndPullToRefreshShowsNewAndPaidOnes() {
        String uid = server.addStudent("records@example.com", "secret1", "Records");
        signIn(uid);
        order(uid, 11, 2);
        String second = order(uid, 31, 1);
        BuyRecordActivity activity = Robolectric.setupActivity(BuyRecordActivity.class);
        idle();
        RecyclerView list = activity.findViewById(R.id.class_view_recyle);
        // Both orders made before opening are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the newest order, package 31 with pay type 1, shown as $450.00; the package 12
        // order with pay type 2 later shows ¥3300.00.
        View newest = list.getChildAt(0);
        assertEquals("HSK 3 冲刺 15 课时", text(newest, R.id.class_title_content));
        assertEquals("状态 未支付", text(newest, R.id.class_pay_state));
        assertEquals("充值课时：15", text(newest, R.id.id_title_recharge_hours));
        assertEquals("实付金额：$450.00", text(newest, R.id.id_title_actual_payment));
        assertEquals("50min", text(newest, R.id.class_title_content_long));
        assertEquals("状态 未支付", text(list.getChildAt(1), R.id.class_pay_state));

        order(uid, 12, 2);
        // Only the second order is paid, so after the refresh it sits at row 1, behind the new
        // order, with the paid state.
        server.markPaid(second);
        pullDown(activity.findViewById(R.id.refreshlayout));
        assertEquals(3, list.getAdapter().getItemCount());
        newest = list.getChildAt(0);
        assertEquals("进阶 30 课时", text(newest, R.id.class_title_content));
        assertEquals("赠送课时：4", text(newest, R.id.id_title_free_hours));
        assertEquals("实付金额：¥3300.00", text(newest, R.id.id_title_actual_payment));
        View paid = list.getChildAt(1);
        assertEquals("HSK 3 冲刺 15 课时", text(paid, R.id.class_title_content));
        assertEquals("状态 已支付", text(paid, R.id.class_pay_state));
    }
}
