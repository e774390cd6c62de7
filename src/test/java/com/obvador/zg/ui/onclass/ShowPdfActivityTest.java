package com.obvador.zg.ui.onclass;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.mime.system.SystemSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The PDF screen opens through its route with its PDF view and loads its url extra. */
public class ShowPdfActivityTest extends AppTest {

    @Test
    public void opensThroughItsRouteAndLoadsTheUrlExtra() throws InterruptedException {
        SystemSettingActivity from = Robolectric.setupActivity(SystemSettingActivity.class);
        String url = server.baseUrl() + "files/homework.pdf";
        ARouter.getInstance().build("/ui/onclass/ShowPdfActivity").withString("url", url).navigation(from);
        Intent intent = nextStarted(from);
        assertEquals(ShowPdfActivity.class.getName(), intent.getComponent().getClassName());

        ShowPdfActivity activity = Robolectric.buildActivity(ShowPdfActivity.class, intent).setup().get();
        assertEquals(url, activity.url);
        assertSame(activity.findViewById(R.id.pdfView), activity.pdfView);
        // The view reads in the background; with no pdfium on the JVM it logs the load error.
        for (int i = 0; i < 3000 && ShadowLog.getLogsForTag("PDFView").isEmpty(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals("No content provider: " + url, ShadowLog.getLogsForTag("PDFView").get(0).throwable.getMessage());
    }
}
