/*
 * Stand-in for the app's HTTP server (which can't be had): accounts — email codes, register,
 * log in, reset the password — and the plain web pages QWZWUrlConstant names.
 */
package standin.server;

import com.obvador.zg.bean.req.ForgetPassBean;
import com.obvador.zg.bean.req.LoginEmailInfo;
import com.obvador.zg.bean.req.RegisterInfo;
import com.obvador.zg.bean.req.SMSCodeGetInfo;
import com.obvador.zg.bean.response.LoginBean;
import com.obvador.zg.bean.response.RegBeanRes;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import static standin.server.StandInServer.kv;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.refuse;

/** /login/* and /pages/*. */
final class AccountEndpoints {

    /** Code types: 1 register, 2 reset the password. */
    static final String REGISTER = "1";
    static final String RESET = "2";

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    /**
     * Adds the account and page routes to s. All of them share the same Store, so a code saved by
     * /login/sendcode is the one that /login/register and /login/forget later read and remove.
     */
    static void register(StandInServer s) {
        Store st = s.store;

        // A fresh 6-digit code for (email, type), replacing an older one; "mailed" by printing.
        s.route("/login/sendcode", call -> {
            StandInServer.Req r = call.body(SMSCodeGetInfo.class);
            // The email is normalised by Store.emailKey before it is checked against the pattern
            // and used as a key, so the same spelling reaches every lookup below.
            String email = Store.emailKey(r.str("email"));
            String type = r.text("type");
            if (!EMAIL.matcher(email).matches()) throw refuse("请输入正确的邮箱");
            if (REGISTER.equals(type)) {
                if (st.studentByEmail(email) != null) throw refuse("该邮箱已注册");
            } else if (RESET.equals(type)) {
                if (st.studentByEmail(email) == null) throw refuse("该邮箱未注册");
            } else {
                throw refuse("验证码类型错误");
            }
            // nextInt gives 0 to 999999, and %06d pads it with zeros. For example, 4217 becomes
            // "004217", so the code is always six digits.
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            // Codes are keyed by "email|type", so a register code and a reset code for one address
            // are kept apart. A new send for the same pair replaces the older code, and only the
            // latest one is accepted.
            st.emailCodes.put(email + "|" + type, code);
            s.mail(email, "验证码 " + code + " (type " + type + ")");
            return ok(null, "验证码已发送到您的邮箱");
        });

        // Needs the current type-1 code, a free email and a password; makes a 新用户.
        s.route("/login/register", call -> {
            StandInServer.Req r = call.body(RegisterInfo.class);
            String email = Store.emailKey(r.str("email"));
            if (!EMAIL.matcher(email).matches()) throw refuse("请输入正确的邮箱");
            if (st.studentByEmail(email) != null) throw refuse("该邮箱已注册");
            String code = st.emailCodes.get(email + "|" + REGISTER);
            // No stored code gives null, which is refused the same way as a wrong code. The
            // comparison is exact string equality on the sent text.
            if (code == null || !code.equals(r.text("code"))) throw refuse("验证码错误");
            String password = r.str("password");
            if (password == null || password.isEmpty()) throw refuse("请输入密码");
            // The code is removed only after every check has passed. A refused attempt, such as
            // one with an empty password, leaves the code usable, while a successful one cannot
            // reuse it.
            st.emailCodes.remove(email + "|" + REGISTER);
            Store.Student student = st.newStudent(email, password, r.text("nickname"));
            return ok(s.bean(RegBeanRes.class, kv("uid", student.uid)), "注册成功");
        });

        // Email and password of an account → its uid.
        s.route("/login/login", call -> {
            StandInServer.Req r = call.body(LoginEmailInfo.class);
            Store.Student student = st.studentByEmail(r.str("email"));
            String password = r.str("password");
            // An unknown email and a wrong password give the same refusal.
            if (student == null || password == null || !password.equals(student.password)) {
                throw refuse("邮箱或密码错误");
            }
            return ok(s.bean(LoginBean.class, kv("uid", student.uid)), "登录成功");
        });

        // Needs the current type-2 code; sets the new password.
        s.route("/login/forget", call -> {
            StandInServer.Req r = call.body(ForgetPassBean.class);
            String email = Store.emailKey(r.str("email"));
            Store.Student student = st.studentByEmail(email);
            if (student == null) throw refuse("该邮箱未注册");
            String code = st.emailCodes.get(email + "|" + RESET);
            if (code == null || !code.equals(r.text("code"))) throw refuse("验证码错误");
            String password = r.str("password");
            if (password == null || password.isEmpty()) throw refuse("请输入新密码");
            // As in registration, the reset code is spent only once the new password has been
            // accepted.
            st.emailCodes.remove(email + "|" + RESET);
            student.password = password;
            return ok(null, "密码修改成功");
        });

        // The agreement, privacy, user-privacy, about-us and invite-friend pages (seed "pages").
        s.rawRoute("/pages/", name -> {
            Store.Seed.PageSeed page = st.seed.pages.get(name);
            // A name with no entry in the seed's pages gives null instead of a page.
            if (page == null) return null;
            String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(page.title)
                    + "</title></head>\n<body><h1>" + esc(page.title) + "</h1>\n<p>" + esc(page.text)
                    + "</p></body></html>\n";
            return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static String esc(String s) {
        // "&" is replaced first, so the entities that the later replacements add are not escaped
        // again. For example, "<" becomes "&lt;", not "&amp;lt;". The result is placed only in
        // element text.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
