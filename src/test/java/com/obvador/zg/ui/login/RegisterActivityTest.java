/*
 * Drives the registration screen against the test server: the email field feeds a send-code
 * request, the code the server issued is read back and typed in, and registering succeeds only
 * once the agreement box is ticked and the code matches. The success path checks the stored
 * account and the uid saved in preferences. The refusal path checks that each guard leaves the
 * server, the preferences and the open screen untouched.
 */
package com.obvador.zg.ui.login;

import android.widget.CheckBox;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.login.regster.RegisterAvtivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register with an email code. */
public class RegisterActivityTest extends AppTest {

    /**
     * Opens a fresh screen and fills every field except the agreement box, with a fixed nickname
     * and password, so the caller only chooses the email and the code.
     */
    private RegisterAvtivity fill(String email, String code) {
        RegisterAvtivity reg = Robolectric.setupActivity(RegisterAvtivity.class);
        type(reg, R.id.id_edit_email, email);
        type(reg, R.id.id_edit_nick_name, "Neu");
        type(reg, R.id.id_edit_code, code);
        type(reg, R.id.id_eidt_pass, "pass123");
        return reg;
    }

    @Test
    public void sendCodeThenRegisterMakesTheAccountAndSignsIn() {
        RegisterAvtivity reg = Robolectric.setupActivity(RegisterAvtivity.class);
        type(reg, R.id.id_edit_email, "reg@example.com");
        click(reg, R.id.btn_click_send);
        // The code is read back from the server rather than predicted, so the test follows
        // whatever code was issued for this email.
        String code = server.lastCode("reg@example.com", "1");
        assertNotNull(code);
        assertEquals("验证码已发送到您的邮箱", lastToast());

        type(reg, R.id.id_edit_nick_name, "Neu");
        type(reg, R.id.id_edit_code, code);
        type(reg, R.id.id_eidt_pass, "pass123");
        ((CheckBox) reg.findViewById(R.id.login_check_box)).setChecked(true);
        click(reg, R.id.id_btn_register);

        String uid = server.uidOf("reg@example.com");
        assertNotNull(uid);
        Store.Student student = server.student(uid);
        assertEquals("Neu", student.nickname);
        // The password is stored exactly as typed, and a new account gets type NEW.
        assertEquals("pass123", student.password);
        assertEquals(Store.NEW, student.type);
        // The uid in preferences equals the new account's, showing that registering also signs in.
        assertEquals(uid, pref("USER_INFO_ID"));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerIsRefusedWithoutAgreementOrWithAWrongCodeAndSendNeedsAnEmail() {
        RegisterAvtivity reg = fill("", "");
        // Taking the request count before the click proves the empty-email refusal never reaches
        // the server, not only that a toast appeared.
        int sent = server.requestCount("/login/sendcode");
        click(reg, R.id.btn_click_send);
        assertEquals("请输入邮件", lastToast());
        assertEquals(sent, server.requestCount("/login/sendcode"));

        type(reg, R.id.id_edit_email, "refused@example.com");
        click(reg, R.id.btn_click_send);
        String code = server.lastCode("refused@example.com", "1");
        type(reg, R.id.id_edit_code, code);
        click(reg, R.id.id_btn_register);
        assertEquals("请勾选用户协议", lastToast());
        assertNull(server.uidOf("refused@example.com"));

        // Chooses a six-digit code that cannot equal the issued one: if the server issued 000000
        // the test types 000001, otherwise it types 000000.
        String wrong = code.equals("000000") ? "000001" : "000000";
        type(reg, R.id.id_edit_code, wrong);
        ((CheckBox) reg.findViewById(R.id.login_check_box)).setChecked(true);
        click(reg, R.id.id_btn_register);
        assertEquals("验证码错误", lastToast());
        assertNull(server.uidOf("refused@example.com"));
        // An empty preference and a screen still open show the refused attempt signed nobody in.
        assertEquals("", pref("USER_INFO_ID"));
        assertFalse(reg.isFinishing());
    }
}
