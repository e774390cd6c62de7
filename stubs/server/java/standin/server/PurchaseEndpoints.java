/*
 * Stand-in for the app's HTTP server (which can't be had): courses and packages from the seed
 * data, orders, coupons, the Alipay / WeChat pay requests, and the purchase records. Payment is
 * billing: orders stay unpaid; only a test's own StandInServer.markPaid call pays one.
 */
package standin.server;

import com.obvador.zg.bean.HeaderReqBean;
import com.obvador.zg.bean.req.CreateOrderReqBean;
import com.obvador.zg.bean.req.PackageReqBean;
import com.obvador.zg.bean.req.SubmitAlipayBean;
import com.obvador.zg.bean.req.UseCouponBean;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.req.WXPayInfoBean;
import com.obvador.zg.bean.response.BuyRecordClassBean;
import com.obvador.zg.bean.response.CheckCouponResBean;
import com.obvador.zg.bean.response.ClassScheduleBean;
import com.obvador.zg.bean.response.CreateOrderBean;
import com.obvador.zg.bean.response.GetPackageBean;
import com.obvador.zg.bean.response.WXResBean;
import com.obvador.zg.util.QWZWUrlConstant;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.server.StandInServer.kv;
import static standin.server.StandInServer.money;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.refuse;

/** /lists/getKlist, /lists/getTlist, /pay/*, /user/record. */
final class PurchaseEndpoints {

    /** Alipay's app id (placeholder: the real one is not part of the sources). */
    static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";
    /** WeChat Pay merchant id (placeholder). */
    static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
    /** The stand-in's own key for the WeChat sign (MD5 of the sorted fields + "&key=" + this). */
    static final String WX_SIGN_KEY = "standin";
    /** Trade times are Beijing time. */
    static final ZoneOffset BEIJING = ZoneOffset.ofHours(8);

    private static final SecureRandom RANDOM = new SecureRandom();

    private PurchaseEndpoints() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        s.route("/lists/getKlist", call -> {
            call.body(HeaderReqBean.class);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seed.CourseSeed c : st.seed.courses) {
                out.add(kv("id", c.id, "kc_name", c.name, "kc_remark", c.remark, "time_length", c.length,
                        "status", 1, "category", c.category));
            }
            return ok(s.beans(ClassScheduleBean.class, out), "成功");
        });

        // A course's packages: RMB price and USD dollar, hours (jie) and bonus hours (zeng).
        s.route("/lists/getTlist", call -> {
            StandInServer.Req r = call.body(PackageReqBean.class);
            Store.Seed.CourseSeed c = st.course(r.num("kid", -1));
            if (c == null) throw refuse("课程不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seed.PackageSeed p : st.seed.packages) {
                if (p.course_id != c.id) continue;
                out.add(kv("check", 0, "id", p.id, "category", c.category, "textbook", p.textbook,
                        "title", p.title, "jie", p.hours, "zeng", p.bonus, "kc_id", c.id,
                        "dollar", p.dollar, "price", p.price, "show", 1, "open", 1));
            }
            return ok(s.beans(GetPackageBean.class, out), "成功");
        });

        // An unpaid order for a package at its price in the asked currency (1 USD, 2 RMB).
        s.route("/pay/createOrder", call -> {
            StandInServer.Req r = call.body(CreateOrderBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            Store.Seed.PackageSeed p = st.pack(r.num("tid", -1));
            if (p == null) throw refuse("套餐不存在");
            int paytype = r.num("paytype", 0);
            if (paytype != 1 && paytype != 2) throw refuse("支付币种错误");
            Store.Order o = st.newOrder(stu, p, paytype, s.now());
            return ok(s.bean(CreateOrderReqBean.class, kv("oid", o.oid)), "订单已创建");
        });

        // An existing, unused coupon: held for the order; discount and amount to pay.
        s.route("/pay/checkCoupon", call -> {
            StandInServer.Req r = call.body(UseCouponBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            String code = r.text("code");
            if (code.isEmpty()) throw refuse("请输入优惠码");
            Store.Order o = ownOrder(st, stu, r.text("oid"));
            Store.Coupon c = st.coupons.get(code.toUpperCase());
            if (c == null) throw refuse("优惠码不存在");
            if (c.used) throw refuse("优惠码已被使用");
            if (c.heldBy != null && !c.heldBy.equals(o.oid)) {
                Store.Order holder = st.orders.get(c.heldBy);
                if (holder != null && holder.uid != stu.uid) throw refuse("优惠码已被使用");
            }
            Store.Coupon old = st.couponOf(o);
            if (old != null) old.heldBy = null;
            c.heldBy = o.oid;
            BigDecimal due = st.owed(o);
            return ok(s.bean(CheckCouponResBean.class, kv(
                    "yh", money(o.amount.subtract(due)),
                    "endnum", money(due),
                    "nun", money(o.amount))), "优惠码可用");
        });

        // The order string the app hands to Alipay's PayTask; the order stays unpaid.
        s.route("/pay/alipay", call -> {
            StandInServer.Req r = call.body(SubmitAlipayBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            Store.Order o = payable(st, stu, r);
            Store.Seed.PackageSeed p = st.pack(o.packageId);
            Map<String, String> biz = new TreeMap<>();
            biz.put("out_trade_no", o.oid);
            biz.put("total_amount", money(st.owed(o)));
            biz.put("subject", p == null ? "课程套餐" : p.title);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            if (o.paytype == 1) biz.put("trans_currency", "USD");
            Map<String, String> fields = new TreeMap<>();
            fields.put("app_id", ALIPAY_APP_ID);
            fields.put("biz_content", s.gson.toJson(biz));
            fields.put("charset", "utf-8");
            fields.put("method", "alipay.trade.app.pay");
            fields.put("sign_type", "RSA2");
            fields.put("timestamp", StandInServer.local(s.now(), BEIJING)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            fields.put("version", "1.0");
            StringBuilder plain = new StringBuilder();
            StringBuilder encoded = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                if (plain.length() > 0) {
                    plain.append('&');
                    encoded.append('&');
                }
                plain.append(e.getKey()).append('=').append(e.getValue());
                encoded.append(e.getKey()).append('=').append(enc(e.getValue()));
            }
            // The sign here is a plain SHA-256 digest in Base64 with no key, whereas Alipay's RSA2
            // sign type means a SHA256withRSA signature made with the app's private key, so
            // Alipay's PayTask would not accept this order string as signed.
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", plain.toString()));
            encoded.append("&sign=").append(enc(sign));
            return ok(encoded.toString(), "成功");
        });

        // The WeChat pay request (signed fields for PayReq); the order stays unpaid.
        s.route("/pay/wechatpay", call -> {
            StandInServer.Req r = call.body(WXPayInfoBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            Store.Order o = payable(st, stu, r);
            Map<String, String> f = new TreeMap<>();
            f.put("appid", QWZWUrlConstant.WX_PAY);
            f.put("partnerid", WX_PARTNER_ID);
            // The prepay id is built locally from the Beijing time and the order id, whereas in
            // WeChat Pay it is issued by WeChat's unified-order API, so the PayReq carries an id
            // WeChat never issued.
            f.put("prepayid", "wx" + StandInServer.local(s.now(), BEIJING)
                    .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.oid);
            f.put("package", "Sign=WXPay");
            byte[] nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            f.put("noncestr", hex(nonce));
            f.put("timestamp", String.valueOf(s.now() / 1000));
            f.put("sign", wxSign(f));
            return ok(s.bean(WXResBean.class, f), "成功");
        });

        // The user's orders, newest first.
        s.route("/user/record", call -> {
            StandInServer.Req r = call.body(UserInfoReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            List<Map<String, Object>> out = new ArrayList<>();
            List<Store.Order> mine = new ArrayList<>();
            for (Store.Order o : st.orders.values()) if (o.uid == stu.uid) mine.add(o);
            mine.sort((a, b) -> a.createdAt != b.createdAt ? Long.compare(b.createdAt, a.createdAt)
                    : Integer.compare(Integer.parseInt(b.oid), Integer.parseInt(a.oid)));
            for (Store.Order o : mine) {
                Store.Seed.PackageSeed p = st.pack(o.packageId);
                Store.Seed.CourseSeed c = p == null ? null : st.course(p.course_id);
                out.add(kv("name", p == null ? "" : p.title,
                        "status", o.paid ? "已支付" : "未支付",
                        "jie", p == null ? 0 : p.hours,
                        "zeng", p == null ? 0 : p.bonus,
                        "price", (o.paytype == 1 ? "$" : "¥") + money(st.owed(o)),
                        "dates", StandInServer.local(o.paid ? o.paidAt : o.createdAt, BEIJING)
                                .format(StandInServer.DATE_TIME),
                        "times", c == null ? 0 : c.length));
            }
            return ok(s.beans(BuyRecordClassBean.class, out), "成功");
        });
    }

    /** The student's order, or a refusal. */
    private static Store.Order ownOrder(Store st, Store.Student stu, String oid) {
        Store.Order o = st.orders.get(oid);
        if (o == null || o.uid != stu.uid) throw refuse("订单不存在");
        if (o.paid) throw refuse("订单已支付");
        return o;
    }

    /** The order to pay: the user's, unpaid, its coupon the one verified, the price what is owed. */
    private static Store.Order payable(Store st, Store.Student stu, StandInServer.Req r) {
        Store.Order o = ownOrder(st, stu, r.text("oid"));
        String code = r.text("code");
        Store.Coupon held = st.couponOf(o);
        if (!code.isEmpty() && (held == null || !held.code.equalsIgnoreCase(code))) {
            throw refuse("优惠码未验证");
        }
        BigDecimal price = r.amount("price");
        if (price == null || price.subtract(st.owed(o)).abs().compareTo(new BigDecimal("0.005")) > 0) {
            throw refuse("支付金额与订单金额不符");
        }
        return o;
    }

    /** WeChat's scheme: MD5 of the sorted non-empty fields joined with "&", then "&key=", upper case. */
    static String wxSign(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if ("sign".equals(e.getKey()) || e.getValue() == null || e.getValue().isEmpty()) continue;
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(WX_SIGN_KEY);
        return hex(digest("MD5", sb.toString())).toUpperCase();
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
