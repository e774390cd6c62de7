/*
 * Covers email login. A correct password stores the uid and email, closes the screen, and prefills
 * the email the next time the screen opens. A missing field sends nothing, and a wrong password
 * shows the server's message and stores nothing.
 */
package com.obvador.zg.ui.login;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with email and password. */
public class LoginActivityTest extends AppTest {

    @Test
    public void loginStoresTheAccountClosesAndPrefillsTheEmailNextTime() {
        String uid = server.addStudent("login@example.com", "secret1", "Login");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.edit_email, "login@example.com");
        type(login, R.id.edit_email_code, "secret1");
        // Because the schedulers run in place, the login request and its answer are finished when
        // the click returns.
        click(login, R.id.id_btn_login);

        assertEquals(uid, pref("USER_INFO_ID"));
        assertEquals("login@example.com", pref("USER_INFO_NAME"));
        assertTrue(login.isFinishing());

        // A new login screen reads the stored email back into the email field.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("login@example.com", text(again.getWindow().getDecorView(), R.id.edit_email));
    }

    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordShowsTheServersMessage() {
        server.addStudent("wrong@example.com", "secret1", "Wrong");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        int before = server.requestCount("/login/login");
        type(login, R.id.edit_email, "wrong@example.com");
        // The password field is still empty here; on the next click the email is empty instead.
        // Neither click sends a request.
        click(login, R.id.id_btn_login);
        type(login, R.id.edit_email, "");
        type(login, R.id.edit_email_code, "secret1");
        click(login, R.id.id_btn_login);
        assertEquals(before, server.requestCount("/login/login"));

        type(login, R.id.edit_email, "wrong@example.com");
        type(login, R.id.edit_email_code, "secret2");
        click(login, R.id.id_btn_login);
        // Only the filled-in attempt reaches the server, and its failure leaves the screen open.
        assertEquals(before + 1, server.requestCount("/login/login"));
        assertEquals("邮箱或密码错误", lastToast());
        assertEquals("", pref("USER_INFO_ID"));
        assertEquals("", pref("USER_INFO_NAME"));
        assertFalse(login.isFinishing());
    }
}
