/*
 * Calls sendCircle with the share URL and fails only if it throws. It then checks that getBitmap
 * draws the launcher icon as a square 48dp on each side.
 */
package com.obvador.zg.app;

import android.graphics.Bitmap;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.util.QWZWUrlConstant;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Sharing to WeChat Moments builds its message with the launcher icon's bitmap. */
public class ShareTest extends AppTest {

    @Test
    public void sendCircleHandsTheMessageToWeChatAndGetBitmapDrawsTheIcon() {
        QWZWAPP app = QWZWAPP.getInstance();
        app.sendCircle(QWZWUrlConstant.TOShareUrl);

        Bitmap icon = QWZWAPP.getBitmap(app, R.mipmap.ic_launcher);
        // The expected side in pixels is 48dp times the density, so a density of 1.5 gives 72.
        int side = Math.round(48 * app.getResources().getDisplayMetrics().density);
        assertEquals(side, icon.getWidth());
        assertEquals(side, icon.getHeight());
    }
}
