/*
 * Follows the agreement link from the login screen into the web screen and checks that the
 * embedded web view was given the agreement URL. It then fetches that page from the test server
 * and passes the page's own title to the web view's chrome client, so the title bar must show it.
 * Back on the web screen closes it.
 */
package com.obvador.zg.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.WebActivity;
import com.obvador.zg.util.QWZWUrlConstant;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A policy link opens the web screen. */
public class WebActivityTest extends AppTest {

    @Test
    public void theAgreementLinkOpensTheWebScreenWithThePageAndItsTitle() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.id_user_private_tv);
        Intent intent = nextStarted(login);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The X5 web view is the first child the web screen puts in its container.
        WebView x5 = (WebView) ((ViewGroup) web.findViewById(R.id.web_container)).getChildAt(0);
        assertEquals(QWZWUrlConstant.USER_AGREEMENT, x5.getUrl());

        // No engine loads pages here: fetch that page from the stand-in and report its title as
        // the engine would.
        String page;
        // Drops the leading slash of the URL's path before appending it to the server's base URL,
        // which ends in a slash.
        try (InputStream in = new URL(server.baseUrl() + Uri.parse(x5.getUrl()).getPath().substring(1)).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        // Adding 7 skips the seven characters of the opening title tag itself.
        String title = page.substring(page.indexOf("<title>") + 7, page.indexOf("</title>"));
        android.webkit.WebView system = (android.webkit.WebView) x5.getView();
        // Calls the chrome client the screen installed, in the same way a loaded page reports its
        // title.
        shadowOf(system).getWebChromeClient().onReceivedTitle(system, title);
        assertEquals("用户协议", text(web.getWindow().getDecorView(), R.id.web_title_tv));

        click(web, R.id.web_bar_back);
        assertTrue(web.isFinishing());
    }
}
