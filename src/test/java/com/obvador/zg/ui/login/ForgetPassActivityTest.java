/*
 * Covers password reset. One test requests a type-2 code by email, resets the password with that
 * code, and then checks that only the new password can sign in. The other checks the order of the
 * form's validation toasts and that an incomplete form sends no request and leaves the password
 * unchanged.
 */
package com.obvador.zg.ui.login;

import android.widget.CheckBox;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.login.forget.ForgetPassActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Reset the password with a type-2 email code. */
public class ForgetPassActivityTest extends AppTest {

    @Test
    public void resetWithTheEmailedCodeChangesThePassword() {
        String uid = server.addStudent("forget@example.com", "oldpass", "Forget");
        ForgetPassActivity forget = Robolectric.setupActivity(ForgetPassActivity.class);
        type(forget, R.id.id_edit_email, "forget@example.com");
        click(forget, R.id.btn_click_send);
        String code = server.lastCode("forget@example.com", "2");
        assertNotNull(code);

        type(forget, R.id.id_edit_code, code);
        type(forget, R.id.id_eidt_new_pass, "newpass");
        ((CheckBox) forget.findViewById(R.id.login_check_box)).setChecked(true);
        click(forget, R.id.id_btn_register);
        // Success shows this toast and closes the screen.
        assertEquals("密码修改成功", lastToast());
        assertTrue(forget.isFinishing());

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.edit_email, "forget@example.com");
        type(login, R.id.edit_email_code, "oldpass");
        click(login, R.id.id_btn_login);
        // The old password is refused with the server's message, and no uid is stored until the
        // new password is used.
        assertEquals("邮箱或密码错误", lastToast());
        assertEquals("", pref("USER_INFO_ID"));
        type(login, R.id.edit_email_code, "newpass");
        click(login, R.id.id_btn_login);
        assertEquals(uid, pref("USER_INFO_ID"));
    }

    @Test
    public void eachMissingFieldShowsItsToastAndSendsNothing() {
        server.addStudent("empty@example.com", "oldpass", "Empty");
        ForgetPassActivity forget = Robolectric.setupActivity(ForgetPassActivity.class);
        // Baseline counts, so the checks below show that no request was sent.
        int sent = server.requestCount("/login/sendcode");
        int resets = server.requestCount("/login/forget");
        click(forget, R.id.btn_click_send);
        assertEquals("请输入邮件", lastToast());
        assertEquals(sent, server.requestCount("/login/sendcode"));

        click(forget, R.id.id_btn_register);
        // Validation runs in order email, code, new password, agreement box, and each click stops
        // at the first empty field.
        assertEquals("请输入邮件", lastToast());
        type(forget, R.id.id_edit_email, "empty@example.com");
        click(forget, R.id.id_btn_register);
        assertEquals("请输入验证码", lastToast());
        type(forget, R.id.id_edit_code, "123456");
        click(forget, R.id.id_btn_register);
        assertEquals("请输入密码", lastToast());
        type(forget, R.id.id_eidt_new_pass, "newpass");
        click(forget, R.id.id_btn_register);
        assertEquals("请勾选用户协议", lastToast());
        assertEquals(resets, server.requestCount("/login/forget"));
        // The stored password is still the original one, because no reset request reached the
        // server.
        assertEquals("oldpass", server.student(server.uidOf("empty@example.com")).password);
    }
}
